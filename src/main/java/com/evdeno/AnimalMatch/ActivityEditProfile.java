/*
 * A profile editing screen. It takes a User from the intent extra "CurrentUserData" and cuts one
 * face out of a 4 by 3 sheet according to the face index. The previous and next listeners step
 * that index through the twelve faces, and saveProfile writes the edited name and the face index
 * back into the same User and stores it through CurrentUserDao.
 */
package com.evdeno.AnimalMatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import com.evdeno.storage.CurrentUserDao;
import com.evdeno.storage.User;

import java.io.IOException;
import java.io.InputStream;

public class ActivityEditProfile extends Activity {

	// The faces sheet of the select screen: 4 columns by 3 rows.
	private static final int COLUMNS = 4;
	private static final int ROWS = 3;

	private User profile;
	private Bitmap faces;
	private EditText nameField;
	private ImageView faceView;
	int faceIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editprofile);

		// The intent has to carry the profile: its name fills the field and its iconId chooses the
		// first face shown.
		profile = (User) getIntent().getSerializableExtra("CurrentUserData");

		try {
			InputStream input = getAssets().open("gfx/FaceIcon/Combo12A.png");
			faces = BitmapFactory.decodeStream(input);
			input.close();
		} catch (IOException e) {
			Log.e("Debug", "Error loading faces");
		}

		nameField = (EditText) findViewById(R.id.profile_name);
		faceView = (ImageView) findViewById(R.id.profile_face);
		nameField.setText(profile.name);

		findViewById(R.id.previous_face).setOnClickListener(new PreviousFaceListener(this));
		findViewById(R.id.next_face).setOnClickListener(new NextFaceListener(this));
		findViewById(R.id.done).setOnClickListener(new ProfileDoneListener(this));

		showFace(profile.iconId);
	}

	private void showFace(int index) {
		// Round at both ends of the twelve faces.
		faceIndex = (index + COLUMNS * ROWS) % (COLUMNS * ROWS);
		// Integer division splits the sheet into equal cells. For face 5, the column is 5 % 4 = 1
		// and the row is 5 / 4 = 1, so the cut starts at (width, height).
		int width = faces.getWidth() / COLUMNS;
		int height = faces.getHeight() / ROWS;
		faceView.setImageBitmap(Bitmap.createBitmap(faces, (faceIndex % COLUMNS) * width, (faceIndex / COLUMNS) * height, width, height));
	}

	/**
	 * Both steps start from faceIndex as showFace last stored it, so they always move from the
	 * face on screen.
	 */
	final void showPreviousFace() {
		showFace(faceIndex - 1);
	}

	final void showNextFace() {
		showFace(faceIndex + 1);
	}

	/**
	 * Writes the name in the field and the face shown into the profile and saves it.
	 */
	final void saveProfile() {
		profile.name = nameField.getText().toString();
		profile.iconId = faceIndex;

		// A DAO is opened for each save and closed right after it.
		CurrentUserDao dao = new CurrentUserDao(this);
		dao.saveUser(profile);
		dao.close();
	}
}
