package com.evdeno.AnimalMatch;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.evdeno.game.IdConstants;
import com.evdeno.game.ObjectHolder;
import com.evdeno.game.Point;
import com.evdeno.game.UiElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.anddev.andengine.entity.sprite.Sprite;

/** 
 * Contains all of the tiles, and handles gameplay logic such as adding,
 * removing, swapping, moving tiles, and checking whether moves are possible.
 * 
 * All tiles are represented by AnimalTile objects which reside in this class'
 * ArrayList. 
 * 
 * A tile is selected with a tap; a second tap on a neighbouring tile, or a
 * move in a direction, swaps the selected tile.
 */
public class GameBoard {
	
	/**
	 * The board is 7 columns by 7 rows with row 0 at the top. Only placed tiles are listed here;
	 * matched tiles move to recycledTiles, so an empty cell is simply a missing entry.
	 */
	ArrayList tiles = new ArrayList();	        // holds the row/col layout of the board
		
	ArrayList matches = new ArrayList();		// tiles collected from runs of three or more
    ArrayList recycledTiles = new ArrayList();  // removed tiles kept for reuse when refilling the board
    ArrayList pendingTiles = new ArrayList();   // holds unused tiles while stocking board (avoid colliding into preexisting tiles)
    ArrayList runBuffer = new ArrayList();	    // fetches runs while searching for matches
    
	Random random = new Random();		
		
    GameScene game;	           // ref to our host class
    AnimalTile selectedTile = null;  	// currently selected tile
    Sprite selector;                    // square visual indicator around selected tile

	/** Constructor keeps a ref to the parent and fills the board randomly. **/
    public GameBoard(GameScene game) {
    	
    	this.game = game;
    	
    	fillBoard();
    	
        selector = new Sprite(0, 0, game.resourceManager.getRegion(UiElement.Select.name()));
        
        // The selector goes into the scene's child layer at index 3.
        game.scene.getChild(IdConstants.THIRD).attachChild(selector);
        selector.setVisible(false);
    }
    
    /** Parse the string or return a zero (if unable to do so) **/
    public static int parseInt(Object obj, int defaultInt) {

    	int outInt = 0;
    	if (obj != null) {
    		try {
    			
    			String inString = obj.toString();
    			// A non-numeric string makes Integer.parseInt throw; the catch leaves outInt at 0.
    			if(obj != "") outInt = Integer.parseInt(inString);
    			
    		} catch (Exception ex) {};
    	}
    	
    	return outInt;
    }
    
    /** Return the string value or a default string (if unable to do so) **/
	public static String valueOrDefault(Object incoming, String defaultValue) {
		
		String outstr = defaultValue;
		
		// Null input returns defaultValue unchanged.
		if (incoming != null) {
			try {
				
				outstr = String.valueOf(incoming);
				
			} catch (Exception ex) {};
		}
		
		return outstr;
		
	}
    
    /** Small thread pause for game processing **/
    public static void pause(long milli) {
		
    	// An interrupt ends the pause early and is only logged.
    	try {
			Thread.sleep(50);
		} catch (InterruptedException e) {
			Log.e("Error", e.getMessage());
		}
    }
    
    /** Return true if the user is holding a tablet **/
    public static boolean isLargeScreen(Context context) { 

    	boolean bValue = false;
    	try {
            // The mask keeps just the size bits, so large and extra-large layouts both pass the >=
            // test. Any failure reports false.
            if ((context.getResources().getConfiguration().screenLayout 
            		& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE)
            	bValue = true;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
    	
        return bValue; 
    }
    
    /** Return a tile from the game at the specified row/col location (or null) **/
    public AnimalTile tileAt(int col, int row) {
    	
    	// Out-of-range cells and empty cells both give null, so callers treat the board edge like
    	// a gap. The scan is linear over all tiles.
    	if (col < 0 || row < 0 || col >= 7 || row >= 7) return null;
    	
    	for (int i=0; i < tiles.size(); i++) {
    		
    		AnimalTile arrayTile = (AnimalTile) tiles.get(i);
    		if (arrayTile.column == col && arrayTile.row == row) return arrayTile;
    	}
    	
    	return null;
    }
    
    /** Return a tile from the game at the specified row/col direction (or null) **/
    public AnimalTile neighborTile(AnimalTile tile, int direction) {
    	
    	int col = tile.column;
    	int row = tile.row;
    	
    	// Rows grow downward, so UP decreases row. Any other direction value leaves the position
    	// unchanged and returns the tile itself.
    	if (direction == Direction.UP)         row--;
    	else if (direction == Direction.DOWN)  row++; 
    	else if (direction == Direction.LEFT)  col--;
    	else if (direction == Direction.RIGHT) col++;
    	
    	return tileAt(col, row);
    }
    
	/**
	 * Create all of the item tiles, each with a random type.
	 */
    public void fillBoard() {
    	
    	tiles.clear();
    	
	    // 49 tiles, each with a type from 0 to 5.
	    for (int row=0; row < 7; row++) {
	    	for (int col=0; col < 7; col++) {
	    		int tileIndex = random.nextInt(6);
	    		AnimalTile tile = new AnimalTile(col, row, tileIndex, game, this);
	    		tiles.add(tile);    			
	    	}
	    }  
    	
    }
    
	/**
	 * Apply the pattern string to the current tile arrangement
	 */
    public void applyPattern(String pattern) {
    	
    	// Characters map to tiles by list position, not by column and row, and the list order
    	// changes whenever fallStep or boardState sorts it. A pattern longer than the tile list
    	// throws IndexOutOfBoundsException; a non-digit becomes type 0.
    	for (int i=0; i<pattern.length(); i++) {
    		
    		int type = parseInt(pattern.substring(i, i+1), 0);
    		
    		AnimalTile tile = (AnimalTile) tiles.get(i);
    		tile.tileIndex = type;
    		tile.sprite.setCurrentTileIndex(tile.tileIndex);
    	}
    	
    }
    
    /** Walks over all tiles without changing them. */
    void refreshAll(boolean bSnap) {
    	
    	for (int i=0; i < tiles.size(); i++) {
    		
    		tiles.get(i);
    	}
    }
    
	/**
	 * Returns true if a move is found starting at the given tile along the
	 * given direction, and stores the tile to move in the holder.
	 */
    boolean findMoveAt(int col, int row, boolean isHorizontal, ObjectHolder holder) {
    	
    	boolean bFound = true;
    	AnimalTile a, b, c, d, x, y, z, w;
    	
    	// Vertical window: a to d run down the column from (col, row); x and y sit left of b and
    	// c, z and w right of them. Horizontal window: a to d run right along the row; x and y lie
    	// below b and c, z and w above. Cells off the board are null and fail every pattern.
    	if (! isHorizontal) {
    		
        	a = tileAt(col,    row);
        	b = tileAt(col,    row + 1);
        	c = tileAt(col,    row + 2);
        	d = tileAt(col,    row + 3);
        	x = tileAt(col-1,  row + 1);
        	y = tileAt(col-1,  row + 2);
        	z = tileAt(col+1,  row + 1);
        	w = tileAt(col+1,  row + 2);  		
    		
    	} else {
    		
        	a = tileAt(col,    row);
        	b = tileAt(col+1,  row);
        	c = tileAt(col+2,  row);
        	d = tileAt(col+3,  row);
        	
        	x = tileAt(col+1,  row + 1); 
        	y = tileAt(col+2,  row + 1); 
        	z = tileAt(col+1,  row - 1); 
        	w = tileAt(col+2,  row - 1); 
    	}
    	
    	// Each branch stores the tile to be swapped. Example: a vertical a, b, c, d typed 2, 5, 2,
    	// 2; swapping a with b leaves 2s from row+1 to row+3, so a is stored. With no pattern the
    	// holder is left untouched.
    	if (a != null && b != null && c != null && d != null && a.tileIndex == c.tileIndex && a.tileIndex == d.tileIndex) {
    		holder.setValue(new Point(a.column, a.row));
    	} else if (a != null && b != null && c != null && d != null && a.tileIndex == b.tileIndex && a.tileIndex == d.tileIndex) {
    		holder.setValue(new Point(d.column, d.row));
    	} else if (a != null && b != null && c != null && x != null && a.tileIndex == c.tileIndex && a.tileIndex == x.tileIndex) {
    		holder.setValue(new Point(x.column, x.row));
    	} else if (a != null && b != null && c != null && z != null && a.tileIndex == c.tileIndex && a.tileIndex == z.tileIndex) {
    		holder.setValue(new Point(z.column, z.row));
    	} else if (a != null && b != null && x != null && y != null && a.tileIndex == x.tileIndex && a.tileIndex == y.tileIndex) {
    		holder.setValue(new Point(a.column, a.row));
    	} else if (a != null && b != null && z != null && w != null && a.tileIndex == z.tileIndex && a.tileIndex == w.tileIndex) {
    		holder.setValue(new Point(a.column, a.row));
    	} else if (a != null && b != null && c != null && y != null && a.tileIndex == b.tileIndex && a.tileIndex == y.tileIndex) {
    		holder.setValue(new Point(y.column, y.row));
    	} else if (a != null && b != null && c != null && w != null && a.tileIndex == b.tileIndex && a.tileIndex == w.tileIndex) {
    		holder.setValue(new Point(w.column, w.row));
    	} else {
    		bFound = false;
    	}
    	
    	return bFound;
    }
    
	/**
	 * Returns true/Point object (~by reference) if any move is found on the board.
	 */
    boolean findAnyMove(ObjectHolder holder) {
    	
        // Windows start on rows 0 to 4, or columns 0 to 4, keeping a, b and c on the board. The
        // first hit wins, vertical windows first.
        for (int row=0; row < 5; row++) {
            for (int col=0; col < 7; col++) {
            	if (findMoveAt(col, row, false, holder)) return true;
            }
        }    
        
        for (int row=0; row < 7; row++) {
            for (int col=0; col < 5; col++) {
            	if (findMoveAt(col, row, true, holder)) return true;
            }
        }    	
        
    	return false;
    }
    
	/**
	 * Returns true if the tile lies in a run of three tiles of the same type,
	 * horizontally or vertically.
	 */
    public boolean formsMatch(AnimalTile tile) {
    	
    	boolean bMatch = false;
    	int col = tile.column;
    	int row = tile.row;
    	
    	AnimalTile u2 = tileAt(col,   row-2);
    	AnimalTile u1 = tileAt(col,   row-1);
    	AnimalTile d1 = tileAt(col,   row+1);
    	AnimalTile d2 = tileAt(col,   row+2);
    	AnimalTile l1 = tileAt(col-1, row);
    	AnimalTile l2 = tileAt(col-2, row);
    	AnimalTile r1 = tileAt(col+1, row);
    	AnimalTile r2 = tileAt(col+2, row);
    	
    	// Per axis only the three runs of exactly three that contain the tile are tested; any
    	// longer run contains one of them.
    	if (
    		  // above
    		  (u2 != null && u1 != null && tile.tileIndex == u2.tileIndex && tile.tileIndex == u1.tileIndex) || 
    		  // around and below
    		  (u1 != null && d1 != null && tile.tileIndex == u1.tileIndex && tile.tileIndex == d1.tileIndex) || 
    		  (d1 != null && d2 != null && tile.tileIndex == d1.tileIndex && tile.tileIndex == d2.tileIndex) || 
    		  // left
    	      (l2 != null && l1 != null && tile.tileIndex == l2.tileIndex && tile.tileIndex == l1.tileIndex) || 
    		  // around and right
    		  (l1 != null && r1 != null && tile.tileIndex == l1.tileIndex && tile.tileIndex == r1.tileIndex) ||
    		  (r1 != null && r2 != null && tile.tileIndex == r1.tileIndex && tile.tileIndex == r2.tileIndex)
    		) {
    		
    		bMatch = true;
    	}
    	
    	return bMatch;
    }
    
    /** Called when a tile is selected. A second selection will trigger the tile swap **/
    public void selectTile(AnimalTile tile) {
    	
    	// Only the four orthogonal neighbours trigger a swap; any other tile, including the
    	// selected one, just moves the selection to it.
    	if (selectedTile != null && 
    		(
    		(tile.column == selectedTile.column       && tile.row == selectedTile.row - 1 ) ||
    		(tile.column == selectedTile.column       && tile.row == selectedTile.row + 1 ) ||
    		(tile.column == selectedTile.column - 1   && tile.row == selectedTile.row     ) ||
    		(tile.column == selectedTile.column + 1   && tile.row == selectedTile.row     )
    		)) {

    		swapTiles(tile);
    		
    	} else {
    		selectedTile = tile;
    		selector.setPosition(selectedTile.pixelX, selectedTile.pixelY);
    		selector.setVisible(true);
    	}
    	    	
    }
    
    /** Swap the currently selected tile with the neighbour of the given tile in the specified direction. **/
    public void swapWithNeighbor(AnimalTile tile, int direction) {
    	
    	if (selectedTile == null) return;
    	
    	// The neighbour is taken from tile, not from selectedTile, and is swapped with
    	// selectedTile.
    	AnimalTile neighbor = neighborTile(tile, direction);
    	if (neighbor != null) swapTiles(neighbor);
    }
    
	/**
	 * This swaps the position of the two tiles, checks for a match, and swaps
	 * them back if none is formed.
	 */
    void swapTiles(AnimalTile tile) {
    	
    	game.inputEnabled = false;
    	
    	// Both tiles are tested because either may complete a run at its new place. processMatches
    	// runs inside this call, so input stays off through every cascade.
    	selectedTile.swapWith(tile);
    	
    	boolean bMatch1 = formsMatch(selectedTile);
    	boolean bMatch2 = formsMatch(tile);
    	
    	if (bMatch1 || bMatch2) {
    		selectedTile = null;
    		selector.setVisible(false);
    		processMatches();
    	} else {
    		
    		if (game.options.IsSoundOn) game.noMatchSound.play();
    		
    		// Swapping back leaves the board as it was before the move.
    		tile.swapWith(selectedTile);
    		selectedTile = null;
    		selector.setVisible(false);
    	}
    	
    	game.inputEnabled = true;
    	
    }
    
	/**
	 * This is the primary routine for finding matches, fetching tiles out of
	 * their columns, and then have the remaining tiles fall down. After the fall,
	 * they are refreshed for their new positions.
	 * 
	 * After the drop happens where it will, and the board is refreshed, new tiles
	 * are added at the top and they begin to fall.
	 */
    public void processMatches() {
    	
    	// hasMatches fills matches each pass; repeating until none remain resolves cascades from
    	// falling and refilled tiles. matches.get(0) below is safe because the loop only runs with
    	// a match.
    	while (hasMatches() == true) {
    		
	    	if (matches.size() >= 4) {
	    		if (game.options.IsSoundOn) game.longMatchSound.play();
	    	} else {
	    		if (game.options.IsSoundOn) game.shortMatchSound.play();
	    	}
	    	
	    	// Ten steps of 0.1 shrink each matched tile from scale 1.0 to about 0 over roughly 500
	    	// ms.
	    	for (int i=0; i < 10; i++) {		
	    		for (int x=0; x < matches.size(); x++) {
	    			AnimalTile tile = (AnimalTile) matches.get(x);
	    			float f = tile.sprite.getScaleY();
	    			tile.setScale(f - 0.1f);
	    		}
		    	pause(50);
				Thread.yield();
	    	}
	    	
	    	int bonus = comboScore();
	    	
	    	int px = ((AnimalTile) matches.get(0)).pixelX;
	    	int py = ((AnimalTile) matches.get(0)).pixelY;
	    	
	    	// show the points at the first matched tile
	    	Hud hud = game.hud;
	    	ScorePopup popup = hud.scorePopup;
	    	popup.posX = px;
	    	popup.posY = py;
	    	popup.label.setText("+" + bonus);
	    	popup.label.setPosition(popup.posX, popup.posY);
	    	popup.label.setVisible(true);
	    	popup.lifetime = 10;
	    	
	    	hud.score += bonus;
	    	hud.updateScoreLabel();
	    	
	    	// every 1000 points the level goes up
	    	if (hud.score >= hud.scoreGoal) {
	    		// Only one level is gained per pass even if a combo passes several thresholds. The
	    		// score submission runs on the engine's update thread.
	    		hud.scoreGoal += 1000;
	    		hud.level++;
	    		hud.updateLevelLabel();
	    		if (hud.game.options.IsSoundOn) hud.game.levelUpSound.play();
	    		hud.game.activity.runOnUpdateThread(new GameUpdateTask(hud));
	    		hud.game.levelUpText.start();
	    	}
	    	
	    	for (int i=0; i < matches.size(); i++) {
	    		
	    		// fetch and destroy matched tiles
	    		AnimalTile tile = (AnimalTile) matches.get(i);
	    		// Tiles above are marked while this tile still holds its row; after row becomes -2
	    		// it blocks nothing.
	    		markFalling(tile);
	    		tile.tileIndex = -1;
	    		tile.row = -2;
	    		tile.updatePixelPosition();

	    		tile.sprite.setVisible(false);
	    		recycledTiles.add(tile);
	    		
	    		tiles.remove(tile);
	    	}
	    	
	    	/*
	    	 * Settle the board before adding new tiles
	    	 */
	    	matches.clear();
	    	// Clearing matches first keeps the next hasMatches call from seeing removed tiles.
	    	// Existing tiles settle before refillBoard so every gap sits at the top of its column.
	    	refreshAll(true);
	    	settle();
	    	refreshAll(false);
	    	refreshSprites();
	    	
	    	refillBoard();
	    	refreshAll(true);
	    	settle();
	    	refreshAll(false);
	    	refreshSprites();
    	}
    	
    	// Checked only after all cascades end.
    	if (findAnyMove(new ObjectHolder()) == false) {
    		game.noSolutionText.start();
    	}
    	
    }
    
    /**
     * The player gets 20 points for making a match, and 40 points for each item over 3
     **/
    int comboScore() {
    	
    	// Example: 3 tiles score 20, 4 score 40, 5 score 80. matches holds distinct tiles from
    	// every run in one pass, so two crossing runs of 3 sharing a tile count as 5.
    	int score = 0;
    	if (matches.size() == 3)
    		score = 20;
    	else if (matches.size() > 3)
    		score = (matches.size() - 3) * 40;
    	return score;
    }
    
    /**
     * Mark all tiles above a freshly removed tile for 'falling'
     * 
     * @param tile just removed
     */
    public void markFalling(AnimalTile tile) {
    	
    	// Smaller row numbers are higher on screen, so every tile above the removed one in its
    	// column is marked.
    	for (int i=0; i < tiles.size(); i++) {
    		AnimalTile arrayTile = (AnimalTile) tiles.get(i);
    		if (arrayTile.column != tile.column) continue;
    		if (arrayTile.row < tile.row) 
    			arrayTile.marked = true;
    	}
    	
    }
    
	/**
	 * Scan the entire board and assemble runs while counting them. If three or
	 * more are found, add them to the local ArrayList. The board is scanned
	 * horizontally and vertically.
	 */
    public boolean hasMatches() {
    	
    	// Runs are appended to matches, which is never cleared here; callers clear it between
    	// scans.
    	int currentType = 0;
    	AnimalTile tile;
    	int type;
    	
    	// look for horizontal match
        for (int row=0; row < 7; row++) {
            for (int col=0; col < 7; col++) {
                tile = tileAt(col, row);
                if (tile != null) type = tile.tileIndex; else continue;
            	  
            	if (col == 0) {
            		currentType = type;
            		runBuffer.add(tile);
            	} else if (type == currentType ) {
            		runBuffer.add(tile);
            	} else {
            		collectRun();
            		runBuffer.clear();
            		runBuffer.add(tile);
            		currentType = type;
            	}
            }
            
            collectRun();
            runBuffer.clear();
        }
        
    	// look for vertical match
        for (int col=0; col < 7; col++) {
            for (int row=0; row < 7; row++) {
                tile = tileAt(col, row);
                if (tile != null) type = tile.tileIndex; else continue;
            	  
            	if (row == 0) {
            		currentType = type;
            		runBuffer.add(tile);
            	} else if (type == currentType ) {
            		runBuffer.add(tile);
            	} else {
            		collectRun();
            		runBuffer.clear();
            		runBuffer.add(tile);
            		currentType = type;
            	}
            }
            
            collectRun();
            runBuffer.clear();
        }
    	
    	return (matches.size() > 0);
    }
    
	/**
	 * When searching the board for matches, a run could have formed. Copy this
	 * to a local ArrayList when found.
	 */
    public void collectRun() {

        // The contains check stops a tile shared by a horizontal and a vertical run from being
        // counted twice.
        if (runBuffer.size() >= 3) {

            for (int i=0; i < runBuffer.size(); i++) {
                AnimalTile tile = (AnimalTile) runBuffer.get(i);
                if (!matches.contains(tile)) {
                    matches.add(tile);                	
                }
            }
        }
    }
    
    
    /**
     * A tile on the bottom row cannot fall any further and is unmarked. Any
     * other tile falls when the tile in the next row is missing or falling too.
     * 
     * @param current tile
     * @return true if the tile can drop
     */
    public boolean needsFall(AnimalTile tile) {
    	
    	boolean bDrop = false;
    	
    	// Row 6 is the bottom row. tileBelow returns the tile in row + 1, the cell this tile would
    	// move into; it falls when that cell is empty or its occupant is still falling.
    	if (tile.row == 6) {
    		tile.marked = false;
    	} else {    		
    		AnimalTile belowTile = tileBelow(tile);
    		if (belowTile == null) {
    			bDrop = true;
    		} else if (belowTile.marked) {
    			bDrop = true;
    		}
    	}
    	
    	return bDrop;
    }
    
    /**
     * Scan for tiles in the column and return the one in the next row
     * (row + 1) after the specified tile
     * 
     * @param thisTile
     * @return the tile found or null
     */
    AnimalTile tileBelow(AnimalTile thisTile) {
    	
    	for (int i=0; i < tiles.size(); i++) {
    		
    		AnimalTile tile = (AnimalTile) tiles.get(i);
    		if (tile.column == thisTile.column && tile.row == thisTile.row+1) {
    			return tile;
    		}
    	}
    	
    	return null;
    }
    
    public void sortTilesByFallOrder() {
    	Collections.sort(tiles, new TileComparator(SortOrder.SORT_BY_ROW));
    }
    
    public void settle() {
    	// Pauses before every step, including the first, and blocks the calling thread until no
    	// tile is marked.
    	do {
	    	pause(50);
			Thread.yield();
    	} while (fallStep() == true);
    }
    
	/**
	 * One falling step: every tile marked to fall moves down 16 pixels, its
	 * row is updated from its pixel position, and it stays marked only while
	 * there is room for it to fall.
	 *  
	 *  @return true if any tile can still fall
	 */
    public boolean fallStep() {
    	
    	boolean bFell = false;
    	
    	// reorder the list to handle the falling order
    	sortTilesByFallOrder();
    	
    	for (int i=0; i < tiles.size(); i++) {
    		
    		AnimalTile tile = (AnimalTile) tiles.get(i);
			
			/* Move a falling tile down a quarter of the 64 pixel tile size */
    		if (tile.marked) {
        		// Four 16-pixel steps move a tile one 64-pixel row.
        		tile.pixelY += 16;
        		tile.updateSpritePosition();
    		}
    		
			double row = 0.0f;
			// Integer division: pixelY 228 gives (228 - 100) / 64 = 2. It truncates toward zero,
			// so pixelY 60 gives 0, not -1. The row only ever increases here.
			int tileY = tile.pixelY - 100;
			row = (tileY / 64);    			
			if (row > tile.row) {
				tile.row = (int) row;
			}
    		
	    	if (tile.marked) {
	    		
	    		if (needsFall(tile) == true) {
	    			bFell = true;
	    		} else {
	    			tile.marked = false;
	    		}
	    		
	    	}
    	}

    	return bFell;
    }
    
	/**
	 * Every empty cell gets a recycled tile placed one row above it and marked
	 * to fall, with a random type.
	 * 
	 * The new tiles are collected in pendingTiles and only added to the board
	 * after the scan, so tileAt does not find them while empty cells are
	 * still being searched.
	 */
    public void refillBoard() {

    	for (int row=0; row < 7; row++) {
    		for (int col=0; col < 7; col++) {
    			AnimalTile tile = tileAt(col, row);
    			if (tile == null) {

    				// takeRecycledTile throws when the pool is empty, so the pool must hold a tile
    				// for every empty cell.
    				tile = takeRecycledTile();
    				recycledTiles.remove(tile);
    				
    				tile.column = col;
    				// Every new tile starts exactly one row above its target, so all land after
    				// the same four 16-pixel steps.
    				tile.row = row - 1;  // The fall will balance things out
    				tile.updatePixelPosition();
    				tile.updateSpritePosition();
    				
    				tile.randomizeTile();
    				tile.setScale(1.0f);
    				tile.marked = true;
    				tile.setVisible(true);
    				
    				pendingTiles.add(tile);
    			}
    		}
    	}
    	
    	while (pendingTiles.size() > 0) {

    		AnimalTile tile = (AnimalTile) pendingTiles.get(0);
			tiles.add(tile);
			pendingTiles.remove(0);    		
    	}
  
    }
    
    /**
     * Return the next available tile for use in the board
     * 
     * @return the first recycled tile
     */
    AnimalTile takeRecycledTile() {
    	
    	// The tile is not removed here; refillBoard removes it from the pool.
    	return (AnimalTile) recycledTiles.get(0);
    }
    
    /**
     * Refresh the sprite contents of each tile. This has to come after an 
     * id update in a separate pass
     */
    void refreshSprites() {
    	
    	for (int i=0; i < tiles.size(); i++) {
    		AnimalTile tile = (AnimalTile) tiles.get(i);
    		// Recomputes pixels from column and row, snapping any tile left between rows.
    		tile.updatePixelPosition();
    		tile.updateSpritePosition();
    	}
    }
    
    /**
     * Drops all tiles out of view and lets them fall back in with new random
     * types.
     */
	public void shuffle() {
		
    	game.inputEnabled = false;
    	
		// 35 steps of 16 pixels drop every tile 560 pixels over about 1.75 s.
		for (int i=0; i < 35; i++) {
			
            for (int x=0; x < tiles.size(); x++) {
    			AnimalTile tile = (AnimalTile) tiles.get(x);
                tile.pixelY += 16;
        		tile.updateSpritePosition();                
            }
            
	    	pause(50);
			Thread.yield();
		}
		
		/* Hide the tiles */
		for (int i=0; i < tiles.size(); i++) {
			
    		AnimalTile tile = (AnimalTile) tiles.get(i);
    		tile.setVisible(false);
		}
		
		pause(50);
		
		/* Fall back into view */
	    for (int i=0; i < tiles.size(); i++) {
    		AnimalTile tile = (AnimalTile) tiles.get(i);
    		// Each tile restarts two rows above its cell with a new type; processMatches then
    		// clears any runs the new types form.
    		tile.row -= 2;
    		tile.marked = true;
    		tile.updatePixelPosition();
    		tile.updateSpritePosition();
    		tile.randomizeTile();
    		tile.setVisible(true);
	    }  
		
		pause(50);
		
		settle();
	    processMatches();
		
		game.inputEnabled = true;
	}
    		
	/**
	 * Return a string of the tile types of the current board layout, with the
	 * tiles sorted by column.
	 */
    public String boardState() {

    	String state = "";

    	// This sorts tiles itself, so right afterwards the list order matches the string and
    	// applyPattern with it restores these types.
    	Collections.sort(tiles, new TileComparator(SortOrder.SORT_BY_COLUMN));
    	for (int i=0; i<tiles.size(); i++) {
			AnimalTile tile = (AnimalTile) tiles.get(i);
    		// Types 0 to 5 give one digit each, 49 characters for a full board.
    		state += tile.tileIndex;
    	}
    	
    	return state;
    }
    
    /**
     * If a possible move is found, animate the related tiles.
     */
    public boolean showHint() {
    	
    	ObjectHolder holder = new ObjectHolder();
    	boolean bFound = findAnyMove(holder);
    	
    	if (bFound) {
    		
        	game.inputEnabled = false;
        	
    		Point p = (Point) holder.getValue();
    		AnimalTile tile = tileAt(p.x, p.y);
    		
    		// Scale rises 1.0 to 1.9, then falls 2.0 to 1.1, about one second in all, blocking the
    		// caller with input off.
    		for (int i=0; i < 10; i++) {
    			tile.setScale(1 + i/10f);
    			pause(50);
    		}
    		for (int i=0; i < 10; i++) {
    			tile.setScale(2 - i/10f);
    			pause(50);
    		}
    		
			tile.setScale(1);
			
	    	game.inputEnabled = true;

    	}
    	
    	return bFound;
    }
}
