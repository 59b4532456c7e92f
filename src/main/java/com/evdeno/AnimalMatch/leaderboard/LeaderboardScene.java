/*
 * Builds the leaderboard screen once, in the constructor: a doubled background on the FIRST layer,
 * a header row, ten score rows and a hint text on the THIRD layer, and a full-screen touch area.
 * Scores are read from HighScoreDao before any row is created. The rows reach the scene and fonts
 * through this object's package-visible fields. Touching anywhere runs execute, which finishes the
 * hosting activity.
 */
package com.evdeno.AnimalMatch.leaderboard;

import com.evdeno.AnimalMatch.GameBoard;
import com.evdeno.storage.HighScoreDao;
import com.evdeno.storage.HighScoreEntry;
import com.evdeno.storage.HighScoreList;
import com.evdeno.game.Action;
import com.evdeno.game.FontManager;
import com.evdeno.game.IdConstants;
import com.evdeno.game.Size;
import com.evdeno.game.TextureManager;
import com.evdeno.game.TouchArea;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class LeaderboardScene implements Action {
	
	private BaseGameActivity activity;
	/**
	 * Package-visible so ScoreRow can attach its cells to this scene and take fonts from here.
	 */
	Scene scene;
	private TextureManager textures;
	FontManager fonts;
	private Sprite backgroundSprite;
	
	public LeaderboardScene(BaseGameActivity activity, Scene scene, TextureManager textures, FontManager fonts)
	{
		this.activity = activity;
		this.scene = scene;
		this.textures = textures;
		this.fonts = fonts;
		
		buildLayout();
	}
	
	private void buildLayout()
	{
		backgroundSprite = new Sprite(0f, 0f, this.textures.getRegion(LeaderboardTexture.Background.name()));
		this.scene.getChild(IdConstants.FIRST).attachChild(backgroundSprite);
		// Scaling around the top-left corner keeps the doubled background anchored at 0,0.
		backgroundSprite.setScaleCenter(0f, 0f);
		backgroundSprite.setScale(2);
		
		HighScoreDao dao = new HighScoreDao(this.activity);
		HighScoreList scoreList = dao.loadScores();
		// The DAO is closed right after the single read; the rows use only the in-memory list.
		dao.close();
		
		float firstPosition = 196f;
		float difference = 40f;

		new ScoreRow(this, 69f, firstPosition, "No.", "Name", "Level", "Score");
		
		// There are always ten entry rows. Row i sits at 196 + 40*(i+1), so the first entry is at
		// y 236, below the header at 196, and the tenth is at 596.
		for (int i = 0; i < 10; i++)
		{
			HighScoreEntry entry = scoreList.get(i);
			
			new ScoreRow(this, 69f, firstPosition + difference * (i + 1),
					GameBoard.valueOrDefault(i + 1, ""),
					GameBoard.valueOrDefault(entry.name, ""),
					GameBoard.valueOrDefault(entry.level, ""),
					GameBoard.valueOrDefault(entry.score, ""));
		}
		
		// Covers the whole 480 by 800 screen and passes this object as its action, so any tap
		// reaches execute.
		TouchArea touchArea = new TouchArea(this.scene, 0f, 0f, 480f, 800f, this);
		touchArea.hide(false);
		
		ChangeableText instruction = new ChangeableText(360f, 750f, this.fonts.getFont(Size.Small.name()), "Name: ", 48);
		instruction.setText("Tap to end...");
		this.scene.getChild(IdConstants.THIRD).attachChild(instruction);
	}

	@Override
	public final void execute() {
		activity.finish();
	}
	
}
