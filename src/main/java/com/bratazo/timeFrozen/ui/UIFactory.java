/*
 * Builds the game's shared UI look once and hands out widgets that use it. init renders a TrueType
 * font, loads the texture atlas into a Skin, wraps its nine-patches into styles and registers
 * those styles in the Skin. The factory methods then build buttons and dialogs from that Skin or
 * from the styles directly. All of this lives in static fields, so init has to run before any
 * factory method; until then those fields are still null.
 */
package com.bratazo.timeFrozen.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.bratazo.timeFrozen.utils.Global;

public class UIFactory {
	public static NinePatchDrawable greenButton, greenButtonClicked;
	static NinePatchDrawable redButton, redButtonClicked;
	static NinePatchDrawable greySlider, greyKnob;
	public static BitmapFont futureFont32;
	public static TextButton.TextButtonStyle defaultTextButtonStyle, redTextButtonStyle;
	public static Label.LabelStyle labelStyle;
	public static NinePatchDrawable greyPanel;
	public static Skin tfskin;
	public static Slider.SliderStyle sliderStyle;
	public static Window.WindowStyle windowStyle;
	public static List.ListStyle listStyle;
	public static ScrollPane.ScrollPaneStyle scrollPaneStyle;
	public static TextField.TextFieldStyle textFieldStyle;
	public static CheckBox.CheckBoxStyle checkBoxStyle;
	static Drawable greyBox, greyBoxChecked;
	/**
	 * Set when the class loads, so unlike the other fields it is ready before init runs.
	 */
	static Color glassTextColor = Color.valueOf("2D495E");
	
	public static void init(){
		// init font
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/fonts/kenvector_future.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		// Font size in pixels scales with the screen: a screenScale of 0.5 gives 64, and any
		// fraction is cut off, so 0.3 gives 38.
		parameter.size = (int)(128 * Global.screenScale);
		futureFont32 = generator.generateFont(parameter);
		generator.dispose(); // don't forget to dispose to avoid memory leaks!
		
		// Textbutton style
		tfskin = new Skin(new TextureAtlas(Gdx.files.internal("data/tfskin/tfskin.atlas")));
		
		greenButton = new NinePatchDrawable(tfskin.getPatch("green_button"));
		greenButtonClicked = new NinePatchDrawable(tfskin.getPatch("green_button_clk"));
		// Arguments are the up, down and checked drawables; the plain green patch doubles as the
		// checked look, and only the pressed state swaps in the clicked patch.
		defaultTextButtonStyle = new TextButton.TextButtonStyle(greenButton, greenButtonClicked, greenButton, futureFont32);
		
		// red text button
		greyPanel = new NinePatchDrawable(tfskin.getPatch("grey_panel"));
		redButton = new NinePatchDrawable(tfskin.getPatch("red_button"));
		redButtonClicked = new NinePatchDrawable(tfskin.getPatch("red_button_clk"));
		redTextButtonStyle = new TextButton.TextButtonStyle(redButton, redButtonClicked, redButton, futureFont32);
		
		// windows style
		windowStyle = new Window.WindowStyle(futureFont32, Color.WHITE, greyPanel);
		
		// label style
		labelStyle = new Label.LabelStyle(futureFont32, glassTextColor);
		
		// slider style
		greySlider = new NinePatchDrawable(tfskin.getPatch("grey_sliderHorizontal"));
		greyKnob = new NinePatchDrawable(tfskin.getPatch("grey_sliderUp"));
		sliderStyle = new Slider.SliderStyle(greySlider, greyKnob);
		
		// checkbox style
		greyBox = tfskin.getDrawable("grey_box");
		greyBoxChecked = tfskin.getDrawable("grey_boxCheckmark");
		checkBoxStyle = new CheckBox.CheckBoxStyle(greyBox, greyBoxChecked, futureFont32, glassTextColor);
		
		// list style
		listStyle = new List.ListStyle(futureFont32, Color.WHITE, Color.BLACK, greenButton);
		
		// Init
		tfskin.add("default", futureFont32);
		// Registering under "default" lets widgets built from just the Skin find these styles.
		// Skin keys entries by both name and type, so one name serves every style type.
		tfskin.add("default", defaultTextButtonStyle);
		tfskin.add("default", windowStyle);
		tfskin.add("default", labelStyle);
		// Horizontal sliders built from a Skin look up "default-horizontal", not "default".
		tfskin.add("default-horizontal", sliderStyle);
		tfskin.add("default", checkBoxStyle);
		tfskin.add("default", listStyle);
	}
	
	public static TextButton newTextButton(String text){
		TextButton button = new TextButton(text, tfskin);
		// Each button needs its own listener, because the listener holds the button whose label it
		// moves.
		button.addListener(new ButtonListener(button));
		return button;
	}
	
	public static TextButton newRedTextButton(String text){
		// The red style is not registered in the Skin, so it is passed in directly.
		TextButton button = new TextButton(text, redTextButtonStyle);
		button.addListener(new ButtonListener(button));
		return button;
	}
	
	public static Dialog newDialog(String str){
		Dialog dialog = new Dialog("", tfskin);
		dialog.text(str);
		// The object after each button is passed to the dialog's result on click: true for YES,
		// false for No.
		dialog.button(UIFactory.newTextButton("YES"), true);
		dialog.button(UIFactory.newRedTextButton("No"), false);
		return dialog;
	}
}
