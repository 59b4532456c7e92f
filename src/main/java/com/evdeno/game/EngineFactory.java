package com.evdeno.game;

import android.app.Activity;
import android.view.Display;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/**
 * Konkrete FactoryKlasse fuer AndEngine Objekte
 */
public final class EngineFactory {
	private Activity activity;	// Das Haupt-Activity der Android UI
	@SuppressWarnings("unused")
	private Camera camera;

	/**
	 * Konstruktor
	 * @param activity Das Haupt-Activity der Android UI
	 */
	public EngineFactory(Activity activity) {
		this.activity = activity;
	}
	
	public final Engine createEngine(boolean fullscreen) {
		/*
		 * Findet aufgrund der Bildschirmaufloesung des mobilen Endgeraets das Seitenverhaeltnis
		 */
		Display display = this.activity.getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		
		float aspect;
		// Only 320x240, in either orientation, gets 320/480 ≈ 0.667. Every other display gets
		// 480/800 = 0.6.
		if ((width == 320 && height == 240) || (width == 240 && height == 320))
			aspect = 320.0f / 480.0f;
		else
			aspect = 480.0f / 800.0f;
	
		// Konfigurieren der Engine und der Kamera
		this.camera = new Camera(0, 0, 480, 800);
		
		EngineOptions options = new EngineOptions(true, 
				ScreenOrientation.PORTRAIT,
				new RatioResolutionPolicy(aspect), this.camera);
		// Music and sound must be enabled in the options before the engine is built.
		options.setNeedsMusic(true);
		options.setNeedsSound(true);
		return new Engine(options);
	}
}
