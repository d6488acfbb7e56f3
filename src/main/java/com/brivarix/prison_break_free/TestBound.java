/*
 * Actor that draws one texture, loaded from sss.png in the constructor, stretched over its current
 * position and size each frame.
 */
package com.brivarix.prison_break_free;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TestBound extends Actor{
	
	private Texture texture;
	
	public TestBound() {
		texture = new Texture("sss.png");
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(texture, getX(), getY(), getWidth(), getHeight());
	}
}
