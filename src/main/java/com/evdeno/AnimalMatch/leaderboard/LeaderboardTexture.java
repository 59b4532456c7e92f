/*
 * Names the leaderboard texture regions; lookups use the constant name, and the int is ignored.
 */
package com.evdeno.AnimalMatch.leaderboard;

public enum LeaderboardTexture {

	Background(0);
	
	LeaderboardTexture(int value) { }
}
