/*
 * Builds one profile panel: an avatar that starts a game, two heart icons, edit and renew buttons,
 * and name, level and score texts. All of these are placed relative to the slot's x and y on the
 * THIRD layer. The three button sprites are registered as touch areas and call back into this slot
 * for its profile, its screen and the game-over dialog. updateProfile binds a User to the panel
 * and refreshes every shown field; until it runs, profile is null.
 */
package com.evdeno.AnimalMatch.profile;

import android.app.AlertDialog;

import com.evdeno.storage.User;
import com.evdeno.game.IdConstants;
import com.evdeno.game.Size;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;

public final class ProfileSlot {
	
	/**
	 * Package-visible so the button sprites and dialog listeners can reach the screen's activity
	 * and the bound user.
	 */
	ProfileSelectScene screen;
	User profile;
	private float x;
	private float y;
	private AnimatedSprite avatar;
	private Sprite heart1;
	private Sprite heart2;
	private Sprite editButton;
	private Sprite renewButton;
	private ChangeableText nameText;
	private ChangeableText levelText;
	private ChangeableText scoreText;
	
	public ProfileSlot(ProfileSelectScene screen, float x, float y)
	{
		this.screen = screen;
		this.x = x;
		this.y = y;
		
		avatar = new ComboSprite(this, this.x, this.y, this.screen.textures.getTiledRegion(TileType.Combo12.name()));
		this.screen.scene.getChild(IdConstants.THIRD).attachChild(avatar);
		this.screen.scene.registerTouchArea(avatar);
		
		heart1 = new Sprite(this.x + 110f, this.y + 90f, this.screen.textures.getRegion(ProfileTexture.Heart.name()));
		this.screen.scene.getChild(IdConstants.THIRD).attachChild(heart1);
		heart1.setScale(0.6f);
		
		heart2 = new Sprite(this.x + 140f, this.y + 90f, this.screen.textures.getRegion(ProfileTexture.Heart.name()));
		this.screen.scene.getChild(IdConstants.THIRD).attachChild(heart2);
		heart2.setScale(0.6f);
		
		editButton = new EditSprite(this, this.x, this.y + 125f, this.screen.textures.getRegion(ProfileTexture.Edit.name()));
		this.screen.scene.getChild(IdConstants.THIRD).attachChild(editButton);
		this.screen.scene.registerTouchArea(editButton);
		
		renewButton = new RenewSprite(this, this.x + 70f, this.y + 125f, this.screen.textures.getRegion(ProfileTexture.Renew.name()));
		this.screen.scene.getChild(IdConstants.THIRD).attachChild(renewButton);
		this.screen.scene.registerTouchArea(renewButton);
		
		float rowGap = 25f;
		// The texts begin 35 below the avatar's scaled height and step down by 25 each. For an
		// avatar 100 tall, name sits at y+135, level at y+160 and score at y+185.
		float yPosition = avatar.getHeightScaled() + 35f;
		
		nameText = new ChangeableText(this.x, this.y + yPosition, this.screen.fonts.getFont(Size.Small.name()), "Name: ", 24);
		this.screen.scene.getChild(IdConstants.THIRD).attachChild(nameText);
		
		levelText = new ChangeableText(this.x, this.y + yPosition + rowGap, this.screen.fonts.getFont(Size.Small.name()), "Level: ", 24);
		this.screen.scene.getChild(IdConstants.THIRD).attachChild(levelText);
		
		scoreText = new ChangeableText(this.x, this.y + yPosition + rowGap * 2, this.screen.fonts.getFont(Size.Small.name()), "Score: ", 24);
		this.screen.scene.getChild(IdConstants.THIRD).attachChild(scoreText);
	}
	
	final void showGameOverDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this.screen.activity);
		builder.setTitle("Game Over");
		builder.setMessage("This profile is game over. You may click renew to restart.");
		// Ok leaves the profile unchanged; renewing is done only through the renew button.
		builder.setPositiveButton("Ok", new GameOverOkListener(this));
		
		builder.show();
	}
	
	public final void updateProfile(User profile)
	{
		this.profile = profile;
		
		// The user's icon id is used directly as the tile index into the tiled avatar texture.
		avatar.setCurrentTileIndex(this.profile.iconId);
		
		nameText.setText("Name:" + this.profile.name);
		levelText.setText("Level:" + this.profile.level);
		scoreText.setText("Score:" + this.profile.score);

		// Only heart counts of 2, 1 and 0 change the icons; any other value leaves both hearts as
		// they were.
		if (this.profile.heart == 2)
		{
			heart1.setVisible(true);
			heart2.setVisible(true);	
		}
		else if (this.profile.heart == 1)
		{
			heart1.setVisible(true);
			heart2.setVisible(false);
		}
		else if (this.profile.heart == 0)
		{
			heart1.setVisible(false);
			heart2.setVisible(false);
		}
	}
	
	/**
	 * Restores white on the avatar and both buttons, undoing the 0.8 grey a press sets; the avatar
	 * keeps its grey until this runs.
	 */
	final void clearHighlights()
	{
		avatar.setColor(1, 1, 1);
		editButton.setColor(1, 1, 1);
		renewButton.setColor(1, 1, 1);
	}
}
