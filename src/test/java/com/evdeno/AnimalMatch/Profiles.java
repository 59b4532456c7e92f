package com.evdeno.AnimalMatch;

import android.content.Context;

import com.evdeno.storage.CurrentUserDao;
import com.evdeno.storage.User;

/** Reads and writes the stored profiles through the app's own DAO. */
final class Profiles {
	private Profiles() {}

	/** Seven rows that Hud, GameBoard and the tests share: no run and no possible move. */
	static final String NO_MOVE = "0123450123450123450123450123450123450123450123450";
	/** No run; one move: tile (4,3) with (4,4) makes 2,2,2 at the right end of row 3. */
	static final String ONE_MOVE = "0123450123450123450123450122450123450123450123450";

	static User load(Context context, int slot) {
		CurrentUserDao dao = new CurrentUserDao(context);
		User user = dao.loadUsers().getUser(slot);
		dao.close();
		return user;
	}

	static void save(Context context, User user) {
		CurrentUserDao dao = new CurrentUserDao(context);
		dao.saveUser(user);
		dao.close();
	}

	static void set(Context context, int slot, int level, long score, int heart, int hint, String content) {
		User user = load(context, slot);
		user.level = level;
		user.score = score;
		user.heart = heart;
		user.hint = hint;
		user.content = content;
		save(context, user);
	}
}
