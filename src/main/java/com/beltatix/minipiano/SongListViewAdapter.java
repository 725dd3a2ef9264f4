/*
 * Feeds SongList.SONGS to a ListView, one row per song in list order, and returns the position as
 * the item id, so a clicked position is also a SONGS index.
 */
package com.beltatix.minipiano;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class SongListViewAdapter extends BaseAdapter {
    LayoutInflater inflater;

    /**
     * Keeps only the activity's inflater; no song data is copied, so every call reads SONGS
     * directly.
     */
    public SongListViewAdapter(Activity activity) {
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return SongList.SONGS.size();
    }

    @Override
    public Object getItem(int position) {
        return SongList.SONGS.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still carries the previous song's tag visibility and button state, which
        // is why both branches below set visibility explicitly.
        View view = convertView;
        if (view == null){
            view = inflater.inflate(R.layout.song_row, null);
        }
        SongList.Song song = SongList.SONGS.get(position);
        ((TextView)view.findViewById(R.id.title)).setText(song.title);
        ((TextView)view.findViewById(R.id.artist)).setText(song.artist);

        if (song.isNew){
            view.findViewById(R.id.tag_new).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.tag_new).setVisibility(View.INVISIBLE);
        }

        // The URL goes into the learn button's tag for SongSelectActivity.OnLearnClicked to read;
        // GONE, unlike the INVISIBLE used for the new tag, also frees the button's space in the
        // row.
        if (song.videoUrl != null){
            view.findViewById(R.id.btn_learn).setVisibility(View.VISIBLE);
            view.findViewById(R.id.btn_learn).setTag(song.videoUrl);
        } else {
            view.findViewById(R.id.btn_learn).setVisibility(View.GONE);
        }

        view.setTag(song);
        return view;
    }

}
