/*
 * Builds an equipment menu as a scene2d stage. A grey left panel stacks the stats, equip, shop and
 * back buttons between spacer cells, and a grey right container holds the equip table with a
 * scrollable list of item actors. Only the back button has a listener, which returns to the levels
 * screen. render just acts and draws the stage, and dispose frees it.
 */
package com.bratazo.timeFrozen.screens;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.bratazo.timeFrozen.actors.ItemActor;
import com.bratazo.timeFrozen.ui.UIFactory;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

public class EquipmentScreen implements Screen {

	Button back;
	OrthographicCamera camera = Global.camera;
	SpriteBatch batch = Global.batch;
	public Stage stage = new Stage();

	/**
	 * Layout unit for every size on this screen: twice the meter-to-pixel factor, scaled by the
	 * screen scale.
	 */
	float scale = Constants.METER_TO_PIXEL * Global.screenScale * 2;

	Table main = new Table();
	Table left;

	Button statsBtn, equipBtn, shopBtn, backBtn;

	Container<Table> right;

	Table stats;
	Table equip;
	List<ItemActor> items;
	ScrollPane itemScroll;

	public EquipmentScreen () {
		main.setFillParent(true);

		// The left column's spacer and button heights add up to 0.5 + 4 × 1 + 3 × 0.25 + 2.75 = 8
		// units, matching the 8-unit panel height set below.
		left = new Table();
		left.add().height(scale * 0.50f);
		left.row();
		left.add(statsBtn = UIFactory.newTextButton("stats"))
			.height(scale).width(scale * 3.5f).height(scale * 1f);
		left.row();
		left.add().height(scale * 0.25f);
		left.row();
		left.add(equipBtn = UIFactory.newTextButton("equip"))
			.height(scale).width(scale * 3.5f).height(scale * 1f)
			.align(Align.center);
		left.row();
		left.add().height(scale * 0.25f);
		left.row();
		left.add(shopBtn = UIFactory.newTextButton("Shop"))
			.height(scale).width(scale * 3.5f).height(scale * 1f)
			.align(Align.center);
		left.row();
		left.add().height(scale * 0.25f);
		left.row();
		left.add(backBtn = UIFactory.newRedTextButton("Back"))
			.height(scale).width(scale * 3.5f).height(scale * 1f)
			.align(Align.center);
		backBtn.addListener(new BackBtnClick());
		left.row();
		left.add().height(scale * 2.75f);
		left.row();

		left.setBackground(UIFactory.greyPanel);

		right = new Container<Table>();
		right.setBackground(UIFactory.greyPanel);

		stats = new Table();
		equip = new Table();

		items = new List<ItemActor>(UIFactory.tfskin);

		// 30 is only the array's initial capacity; nine entries are added.
		Array<ItemActor> itemActors = new Array<ItemActor>(30);
		itemActors.add(new ItemActor("Item 1"));
		itemActors.add(new ItemActor("Item 1"));
		itemActors.add(new ItemActor("Item 1"));
		itemActors.add(new ItemActor("Item 1"));
		itemActors.add(new ItemActor("Item 1"));
		itemActors.add(new ItemActor("Item 1"));
		itemActors.add(new ItemActor("Item 1"));
		itemActors.add(new ItemActor("Item 1"));
		itemActors.add(new ItemActor("Item 1"));

		items.setItems(itemActors);

		// The scroll pane lets the list grow past the panel height; inside the equip table it is 4
		// units wide.
		itemScroll = new ScrollPane(items);

		equip.add(itemScroll).width(scale * 4);

		right.setActor(equip);
		// The row holds a 4-unit left panel, a 0.25-unit gap and a 10-unit right panel, 14.25
		// units in all, pinned to the top with a 0.25-unit margin.
		main.add(left).width(scale * 4).height(scale * 8);
		main.add().width(scale * 0.25f);
		main.add(right).width(scale * 10).height(scale * 8);
		main.align(Align.top);
		main.padTop(scale * 0.25f);
		stage.addActor(main);
		main.debug();
	}

	@Override
	public void render (float delta) {
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize (int width, int height) {

	}

	@Override
	public void show () {

	}

	@Override
	public void hide () {

	}

	@Override
	public void pause () {

	}

	@Override
	public void resume () {

	}

	@Override
	public void dispose () {
		stage.dispose();
	}

	/**
	 * Fires when the back button's state changes, that is when it is clicked, and returns to the
	 * levels screen.
	 */
	class BackBtnClick extends ChangeListener {

		@Override
		public void changed (ChangeEvent event, Actor actor) {
			Global.goToLevelsScreen();
		}

	}
}
