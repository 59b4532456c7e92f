package com.evdeno.game;

/**
 * Interface zur Definition der anonymen Touch-Action
 */
public interface Action {
	/**
	 * TouchRectangle calls this once for each ACTION_DOWN on its area.
	 */
	void execute();
}
