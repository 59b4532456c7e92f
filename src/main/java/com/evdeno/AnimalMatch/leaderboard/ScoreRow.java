/*
 * Lays out one leaderboard line as four text cells on the scene's THIRD layer, reaching the scene
 * and fonts through the LeaderboardScene passed in. The cells sit at fixed offsets from the row's
 * left edge, all at the given y: number at 69, name at 114, level at 249 and score at 309.
 */
package com.evdeno.AnimalMatch.leaderboard;

import com.evdeno.game.IdConstants;
import com.evdeno.game.Scale;

import org.anddev.andengine.entity.text.ChangeableText;

public final class ScoreRow {
	
	private LeaderboardScene screen;
	private ChangeableText numberCell;
	private ChangeableText nameCell;
	private ChangeableText levelCell;
	private ChangeableText scoreCell;
	private float x;
	private float y;
	
	public ScoreRow(LeaderboardScene screen, float x, float y, String number, String name, String level, String score)
	{
		this.screen = screen;
		// rows always start at the same column; the x argument is not used
		this.x = 69f;
		this.y = y;
	
		// Each cell holds at most 24 characters, the last constructor argument.
		numberCell = new ChangeableText(this.x, this.y, this.screen.fonts.getStrokeFont(Scale.Small.name()), number, 24);
		this.screen.scene.getChild(IdConstants.THIRD).attachChild(numberCell);
		
		nameCell = new ChangeableText(this.x + 45f, this.y, this.screen.fonts.getStrokeFont(Scale.Small.name()), name, 24);
		this.screen.scene.getChild(IdConstants.THIRD).attachChild(nameCell);
		
		levelCell = new ChangeableText(this.x + 180f, this.y, this.screen.fonts.getStrokeFont(Scale.Small.name()), level, 24);
		this.screen.scene.getChild(IdConstants.THIRD).attachChild(levelCell);
		
		scoreCell = new ChangeableText(this.x + 240f, this.y, this.screen.fonts.getStrokeFont(Scale.Small.name()), score, 24);
		this.screen.scene.getChild(IdConstants.THIRD).attachChild(scoreCell);
	}
	
}
