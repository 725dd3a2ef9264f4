/*
 * Lists every song and hands the choice back through setResult together with the static
 * selectedSong, which SongPlayActivity reads as an index into SongList.SONGS.
 */
package com.beltatix.minipiano;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beltatix.app.ActivityUtils;

public class SongSelectActivity extends Activity {

    /**
     * Marks that no song has been picked; because selectedSong is static it keeps its last value
     * for as long as the process lives.
     */
    public static final int NO_SONG_SELECTED = -1;
    public static int selectedSong = NO_SONG_SELECTED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_select);
        ListView listView = findViewById(R.id.song_list_view);
        listView.setAdapter(new SongListViewAdapter(this));
        listView.setOnItemClickListener(listItemClickListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports RESULT_CANCELED, which makes the play screen finish as well.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
            // The row index is a SONGS position because the adapter maps positions straight to
            // list entries.
            selectedSong = index;
            setResult(RESULT_OK);
            finish();
        }
    };

    public void OnLearnClicked(View view) {
        // The tag is the video URL that SongListViewAdapter stores on the learn button of songs
        // that have one.
        String url = (String)view.getTag();
        ActivityUtils.goToUrl(this, url);
    }
}
