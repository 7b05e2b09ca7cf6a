/*
 * Robolectric tests of the launcher with FragmentPhrases in place: the 19-phrase list, expanding
 * one phrase to its translations, rebuilding the fragment view without doubling the list, the
 * interstitial's timing, and the Add words round trip. start() records when the interstitial
 * reported loading so the timing test can count from it.
 */
package com.melrovel.learnluo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private ExpandableListView list;
    private long adLoadedAt;

    @Before
    public void start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        // The phrases view is made at start, and its interstitial reports that it has loaded.
        shadowOf(Looper.getMainLooper()).idle();
        // Taken right after the idle that delivered onAdLoaded, so it stands for the load time
        // that the interstitial test measures from.
        adLoadedAt = SystemClock.uptimeMillis();
        main = controller.resume().visible().get();
        list = main.findViewById(R.id.list);
    }

    private static View find(Activity activity, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, flags);
        // Throws IndexOutOfBoundsException when nothing matches; only the first match is used.
        return found.get(0);
    }

    private static String text(View row) {
        return ((TextView) row).getText().toString();
    }

    @Test
    public void startsOnThePhrasesList() {
        assertTrue(list.isShown());
        assertEquals("Hi!", text(list.getChildAt(0)));
    }

    @Test
    public void tappingAPhraseShowsItsOwnTranslations() {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(19, adapter.getGroupCount());
        assertEquals("I am watching a movie", adapter.getGroup(18));
        // getChildAt counts visible rows, so with every group collapsed, row 1 is group 1.
        assertEquals("How are you?", text(list.getChildAt(1)));

        // Clicking the row at flat position 1 expands group 1, and its two translations become
        // visible rows 2 and 3 beneath it.
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(list.isGroupExpanded(1));
        assertEquals("KISWAHILI: Umeshindaje?", text(list.getChildAt(2)));
        assertEquals("LUO: iriyo nade?", text(list.getChildAt(3)));
    }

    @Test
    public void phrasesAreListedOnceWhenTheViewIsMadeAgain() {
        Fragment phrases = main.getSupportFragmentManager().getFragments().get(0);
        // Detach and attach destroy and recreate the fragment's view while keeping the fragment,
        // so adding the phrases again on each new view would give 38 groups instead of 19.
        main.getSupportFragmentManager().beginTransaction().detach(phrases).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(phrases).commitNow();

        list = main.findViewById(R.id.list);
        assertEquals(19, list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void interstitialIsShownSixSecondsAfterItLoads() throws Exception {
        Field field = FragmentPhrases.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(main.getSupportFragmentManager().getFragments().get(0));

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs the clock to 5999 ms after the load; the ad must still be loaded, because show() is
        // what clears isLoaded, so one more millisecond must trigger it.
        looper.idleFor(Duration.ofMillis(adLoadedAt + 5999 - SystemClock.uptimeMillis()));
        assertTrue(ad.isLoaded());
        looper.idleFor(Duration.ofMillis(1));
        assertFalse(ad.isLoaded());
    }

    @Test
    public void actionBarItemOpensAddWordsAndUpOrBackClosesIt() {
        find(main, "Add words", View.FIND_VIEWS_WITH_TEXT).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddWords.class.getName(), intent.getComponent().getClassName());

        AddWords up = Robolectric.buildActivity(AddWords.class, intent).setup().get();
        // Up is found by its content description, so AddWords must show the home-as-up button in
        // its action bar.
        find(up, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
        assertTrue(up.isFinishing());

        AddWords back = Robolectric.buildActivity(AddWords.class, intent).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertFalse(main.isFinishing());
    }
}
