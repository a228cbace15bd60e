package com.bratazo.timeFrozen.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

// when down, lower the button text down 4 pixels to give effect of the button being clicked
class ButtonListener extends InputListener {
	TextButton source;
	
	public ButtonListener(TextButton source){
		this.source = source;
	}
	
	@Override
	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		// Lowers the label by the same 4 that touchUp adds back, so a full press leaves it where
		// it started.
		source.getLabel().setY(source.getLabel().getY() - 4);
		// Returning true is what makes scene2d deliver the matching touchUp. Otherwise the label
		// would stay lowered.
		return true;
	}
	
	@Override
	public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		source.getLabel().setY(source.getLabel().getY() + 4);
		super.touchUp(event, x, y, pointer, button);
	}
}
