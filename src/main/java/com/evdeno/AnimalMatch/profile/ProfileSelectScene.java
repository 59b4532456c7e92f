/*
 * Builds the profile selection screen: a hint text, a doubled background and six ProfileSlot
 * panels, each wiring its own touch sprites into the scene. The slots reach the activity, scene,
 * textures and fonts through this object's package-visible fields. Construction only lays things
 * out. loadProfiles must run before the slots' touch handlers, which read slot.profile, and it
 * runs again after a renew to refresh the slots. resetSlots clears the grey press tint from every
 * slot.
 */
package com.evdeno.AnimalMatch.profile;

import com.evdeno.storage.CurrentUserDao;
import com.evdeno.storage.UserList;
import com.evdeno.game.FontManager;
import com.evdeno.game.IdConstants;
import com.evdeno.game.Size;
import com.evdeno.game.TextureManager;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class ProfileSelectScene {

	BaseGameActivity activity;
	Scene scene;
	TextureManager textures;
	FontManager fonts;
	private Sprite backgroundSprite;
	private ProfileSlot slot1;
	private ProfileSlot slot2;
	private ProfileSlot slot3;
	private ProfileSlot slot4;
	private ProfileSlot slot5;
	private ProfileSlot slot6;
		
	public ProfileSelectScene(BaseGameActivity activity, Scene scene, TextureManager textures, FontManager fonts)
	{
		this.activity = activity;
		this.scene = scene;
		this.textures = textures;
		this.fonts = fonts;
		
		ChangeableText instruction = new ChangeableText(0f, 0f, this.fonts.getFont(Size.Small.name()), "Name: ", 48);
		instruction.setText("Please select your profile...");
		this.scene.getChild(IdConstants.THIRD).attachChild(instruction);

		backgroundSprite = new Sprite(0f, 0f, this.textures.getRegion(ProfileTexture.Background.name()));
		this.scene.getChild(IdConstants.FIRST).attachChild(backgroundSprite);
		backgroundSprite.setScaleCenter(0f, 0f);
		backgroundSprite.setScale(2);
		
		// The slots form two columns, at x 10 and 250, and three rows, at y 40, 280 and 520, each
		// 240 apart. Slots 1 to 3 fill the left column from top to bottom.
		slot1 = new ProfileSlot(this, 10f, 40f);
		slot2 = new ProfileSlot(this, 10f, 280f);
		slot3 = new ProfileSlot(this, 10f, 520f);
		slot4 = new ProfileSlot(this, 250f, 40f);
		slot5 = new ProfileSlot(this, 250f, 280f);
		slot6 = new ProfileSlot(this, 250f, 520f);
	}
	
	public final void loadProfiles()
	{
		CurrentUserDao dao = new CurrentUserDao(this.activity);
		UserList userList = dao.loadUsers();
		dao.close();
		
		// Slot n shows the user at index n minus 1, so the slots map in order to indices 0 to 5.
		this.slot1.updateProfile(userList.getUser(0));
		this.slot2.updateProfile(userList.getUser(1));
		this.slot3.updateProfile(userList.getUser(2));
		this.slot4.updateProfile(userList.getUser(3));
		this.slot5.updateProfile(userList.getUser(4));
		this.slot6.updateProfile(userList.getUser(5));
	}
	
	public final void resetSlots()
	{
		this.slot1.clearHighlights();
		this.slot2.clearHighlights();
		this.slot3.clearHighlights();
		this.slot4.clearHighlights();
		this.slot5.clearHighlights();
		this.slot6.clearHighlights();
	}
}
