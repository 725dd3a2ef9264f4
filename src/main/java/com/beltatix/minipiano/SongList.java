/*
 * Builds, once when the class is first used, the fixed catalogue of songs the app offers and keeps
 * it in the public static SONGS list, sorted by title. Each Song holds a display title and artist,
 * the MIDI asset path the play screen loads, an optional video URL that turns on a learn button in
 * the list row, and a flag that shows a new tag. Other classes refer to songs only by their
 * position in SONGS, so a stored selection index points to an entry in the sorted order fixed
 * here.
 */
package com.beltatix.minipiano;

import java.util.ArrayList;
import java.util.Collections;

public class SongList {
    /**
     * Songs are ordered by title alone, which is what lets Collections.sort arrange the catalogue;
     * artist, path and the flags play no part in the comparison.
     */
    public static class Song implements Comparable<Song>{
        public String title;
        public String artist;
        public String path;
        /**
         * Null means the song has no video, and the list adapter then hides the learn button; a
         * non-null value is handed to that button as its tag.
         */
        public String videoUrl = null;

        /**
         * False by default; only the constructors taking a boolean can set it, and true makes the
         * list row show its new tag.
         */
        public boolean isNew = false;

        /**
         * Leaves videoUrl null and isNew false, so the row gets neither a learn button nor a new
         * tag.
         */
        public Song(String title, String artist, String path){
            this.title = title;
            this.artist = artist;
            this.path = path;
        }

        /**
         * Sets a video URL but keeps isNew false, so the row gets a learn button and no new tag.
         */
        public Song(String title, String artist, String path, String videoUrl){
            this.title = title;
            this.artist = artist;
            this.path = path;
            this.videoUrl = videoUrl;
        }

        /**
         * Sets both the video URL and the new flag, so its row can show the learn button and the
         * new tag together.
         */
        public Song(String title, String artist, String path, String videoUrl, boolean isNew){
            this.title = title;
            this.artist = artist;
            this.path = path;
            this.isNew = isNew;
            this.videoUrl = videoUrl;
        }

        /**
         * Java picks this overload when the fourth argument is a boolean rather than a String, so
         * a song marked new keeps videoUrl null and shows no learn button.
         */
        public Song(String title, String artist, String path, boolean isNew){
            this.title = title;
            this.artist = artist;
            this.path = path;
            this.isNew = isNew;
        }

        /**
         * String.compareTo compares character codes one by one and is case-sensitive, so capitals
         * sort before lower-case letters; Alouette comes before Amazing Grace because after the
         * shared A the letter l precedes m. A null title on either side would throw
         * NullPointerException during the sort.
         */
        @Override
        public int compareTo(Song song) {
            return this.title.compareTo(song.title);
        }
    }

    /**
     * The adapter, the selector and the play screen all read this same list object, and an index
     * held in SongSelectActivity.selectedSong only names the intended song while the order stays
     * as sorted here.
     */
    public static ArrayList<Song> SONGS = initializeSongList();

    /**
     * Entries are appended in any order and sorted at the end, so where an entry is written here
     * has no effect on the positions the rest of the app sees.
     */
    private static ArrayList<Song> initializeSongList(){
        ArrayList<Song> songs = new ArrayList<Song>();

        songs.add(
                new Song(
                        "Just Give Me a Reason", "P!nk",
                        "just_give_me_a_reason.mid"));
        songs.add(
                new Song(
                        "Alouette", "French Traditional",
                        "alouette.mid"));
        songs.add(
                new Song(
                        "Fur Elise", "Ludwig van Beethoven",
                        "fur_elise.mid"));
        songs.add(
                new Song(
                        "For He's a Jolly Good Fellow", "French Traditional",
                        "jolly_good_fellow.mid"));
        songs.add(
                new Song(
                        "Hallelujah", "Leonard Cohen",
                        "hallelujah.mid"));
        songs.add(
                new Song(
                        "Let Her Go", "Passenger",
                        "passenger_let_her_go.mid"));
        // The fourth String argument selects the video constructor, which is what gives this row a
        // learn button.
        songs.add(
                new Song(
                        "It's My Life", "Bon Jovi",
                        "its_my_life.mid",
                        "https://www.youtube.com/watch?v=l-BfG06Udg4"));
        songs.add(
                new Song(
                        "Over the Rainbow", "Harold Arlen",
                        "over_the_rainbow.mid"));
        songs.add(
                new Song(
                        "Air on the G String", "J. S. Bach",
                        "bach_air_on_the_g_string.mid"));
        songs.add(
                new Song(
                        "Ode to Joy", "Ludwig van Beethoven",
                        "beethoven_ode_to_joy.mid"));
        songs.add(
                new Song(
                        "Numb", "Linkin Park",
                        "linkin_park_numb.mid"));
        songs.add(
                new Song(
                        "Eine Kleine Nachtmusik", "Mozart",
                        "mozart_eine_kleine_nachtmusik.mid"));
        songs.add(
                new Song(
                        "Twinkle Twinkle Little Star", "Traditional",
                        "twinkle_twinkle_little_star.mid"));
        songs.add(
                new Song(
                        "Turkish March", "Mozart",
                        "turkish_march.mid"));
        songs.add(
                new Song(
                        "Air in D Minor", "H. Purcell",
                        "air_purcell.mid"));
        songs.add(
                new Song(
                        "Au clair de la lune", "Traditional",
                        "AuClairDeLaLune.mid"));
        songs.add(
                new Song(
                        "You're Beautiful", "J. Blunt",
                        "blunt_youre_beautiful.mid"));
        songs.add(
                new Song(
                        "Love Me Tender", "Elvis",
                        "love_me_tender.mid"));
        songs.add(
                new Song(
                        "Super Mario", "Game Music",
                        "super_mario.mid"));
        songs.add(
                new Song(
                        "Try", "P!nk",
                        "try_pink.mid"));
        songs.add(
                new Song(
                        "Yesterday", "The Beatles",
                        "yesterday.mid",
                        "https://www.youtube.com/watch?v=7zv5RZelZOo"));
        songs.add(
                new Song(
                        "Amazing Grace", "John Newton",
                        "amazing_grace.mid"));
        songs.add(
                new Song(
                        "Baby", "Justin Bieber",
                        "Justin_Bieber_Baby_002.mid"));
        songs.add(
                new Song(
                        "Bad Romance", "Lady Gaga",
                        "bad_romance.mid"));
        songs.add(
                new Song(
                        "Ballade Pour Adeline", "Richard Clayderman",
                        "balladepouradeline2.mid"));
        songs.add(
                new Song(
                        "Somebody That I Used To Know", "Gotye",
                        "somebody_that_i_used_to_know.mid"));
        songs.add(
                new Song(
                        "Always On My Mind", "Elvis Presley",
                        "always-on-my-mind.mid",
                        "https://www.youtube.com/watch?v=rTSk-9u9YHA"));
        songs.add(
                new Song(
                        "I Wan't To Break Free", "Queens",
                        "i_want_to_break_free.mid"));
         songs.add(
                new Song(
                        "Layla", "Eric Clapton",
                        "layla.mid",
                        "https://www.youtube.com/watch?v=ZNK3ihQgs5E&list=UUWmrMMsGMOCm5eacicdoWQA"));
        songs.add(
                new Song(
                        "Moves Like Jagger", "Maroon 5",
                        "moves_like_jagger.mid",
                        "https://www.youtube.com/watch?v=Acz2vNXBfPI"));
        songs.add(
                new Song(
                        "Riders On The Storm", "The Doors",
                        "riders-on-the-storm.mid",
                        "https://www.youtube.com/watch?v=WlBcJJUIZ5Q"));
        songs.add(
                new Song(
                        "Whiskey In The Jar", "Thin Lizzy",
                        "whiskey-in-the-jar.mid"));
        songs.add(
                new Song(
                        "White Wedding", "Billy Idol",
                        "white-wedding.mid"));
        songs.add(
                new Song(
                        "Rude", "Magic",
                        "rude.mid"));
        songs.add(
                new Song(
                        "Wonderful Tonight", "Eric Clapton",
                        "wonderful-tonight.mid",
                        "https://www.youtube.com/watch?v=hsr_C5ONcvU"));



        // New Songs
        songs.add(
                new Song(
                        "Angels", "Robbie Williams",
                        "angels_williams.mid",
                        true));
        // These entries use the boolean overload, so each is tagged new while videoUrl stays null
        // and the learn button stays hidden.
        songs.add(
                new Song(
                        "I Don't Want To Miss a Thing", "Aerosmith",
                        "i_dont_want_to_miss_a_thing.mid",
                        true));
        songs.add(
                new Song(
                        "Johnny B.", "The Hooters",
                        "johnny_b.mid",
                        true));
        songs.add(
                new Song(
                        "Whistle", "Flo Rida",
                        "whistle.mid",
                        true));


        // Sort alphabetically by title
        Collections.sort(songs);

        // Collections.sort is stable, so titles that compare equal would keep their insertion
        // order; the list returned is the very object assigned to SONGS.
        return songs;
    }
}
