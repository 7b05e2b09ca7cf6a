/*
 * Robolectric tests that drive AddWords through its two fields and add button, then check the
 * in-memory database under words and the fields. Each step idles the main looper because database
 * results arrive through posted callbacks.
 */
package com.melrovel.learnluo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddWordsTest {

    private AddWords screen;
    private EditText eng, luo;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(AddWords.class).setup().get();
        eng = screen.findViewById(R.id.txtEng);
        luo = screen.findViewById(R.id.txtLuo);
    }

    /**
     * Idling runs whatever the click posted through the database, so the store and the fields are
     * settled when add returns.
     */
    private void add(String english, String luoWord) {
        eng.setText(english);
        luo.setText(luoWord);
        screen.findViewById(R.id.btnAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many stored words have the given child equal to the value. */
    private static long stored(String child, String value) {
        // Stays -1 if the listener never runs, so a lost callback fails the count instead of
        // reading as 0.
        final long[] count = {-1};
        FirebaseDatabase.getInstance().getReference().child("words").orderByChild(child).equalTo(value)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        count[0] = dataSnapshot.getChildrenCount();
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
        // onDataChange is posted to the main looper; without this idle, count[0] would still be
        // -1.
        shadowOf(Looper.getMainLooper()).idle();
        return count[0];
    }

    @Test
    public void newWordIsStoredOnceInLowerCaseAndTheFieldsClear() {
        add("House", "Ot");

        // The query compares with equals, so finding "House" only as "house" shows it was stored
        // in lower case.
        assertEquals(1, stored("english", "house"));
        assertEquals(1, stored("luo", "ot"));
        assertEquals("", eng.getText().toString());
        assertEquals("", luo.getText().toString());
    }

    @Test
    public void sameWordInOtherCaseIsRefusedAndKeepsTheText() {
        add("Tree", "Yath");
        // Differs from "Tree" only in case, so the refusal shows the check compares lower-cased
        // text; the asserts below show nothing was written and the fields kept.
        add("TREE", "Yien");

        assertEquals("That word is already available", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored("english", "tree"));
        assertEquals(0, stored("luo", "yien"));
        assertEquals("TREE", eng.getText().toString());
        assertEquals("Yien", luo.getText().toString());
    }
}
