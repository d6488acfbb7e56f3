/*
 * Maps a level number to a new hint controller for that level.
 */
package com.brivarix.prison_break_free.basic;

import com.brivarix.prison_break_free.levels.level1.Cheat1;
import com.brivarix.prison_break_free.levels.level2.Cheat2;
import com.brivarix.prison_break_free.levels.level3.Cheat3;
import com.brivarix.prison_break_free.levels.level4.Cheat4;
import com.brivarix.prison_break_free.levels.level5.Cheat5;
import com.brivarix.prison_break_free.levels.level6.Cheat6;
import com.brivarix.prison_break_free.levels.level7.Cheat7;
import com.brivarix.prison_break_free.levels.level8.Cheat8;
import com.brivarix.prison_break_free.levels.level9.Cheat9;

public class CheatProvider {
    /**
     * Each call builds a fresh object, and with it a freshly loaded marker effect. Two calls for
     * the same level give two independent states.
     */
    public Cheat getCheat(int level) {
        Cheat cheat = null;
        // Levels 1 to 9 each get their own subclass. Any other number, such as 0 or 10, falls
        // through the switch and returns null, so callers must check the result.
        switch (level) {
            case 1:
                cheat = new Cheat1();
                break;
           case 2:
                 cheat = new Cheat2();
               break;
          case 3:
              cheat = new Cheat3();
              break;
          case 4:
              cheat = new Cheat4();
              break;
          case 5:
              cheat = new Cheat5();
              break;
          case 6:
            cheat = new Cheat6();
            break;
          case 7:
              cheat = new Cheat7();
              break;
          case 8:
              cheat = new Cheat8();
              break;
          case 9:
              cheat = new Cheat9();
              break;

        }
        return cheat;
    }
}
