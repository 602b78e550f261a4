package com.home.mohit.quotes.utilities;

public class GridSettings {
    /**
     * QuoteListAdapter's mode for the grid of start tiles, three to a row; distinct from the list
     * modes 1 and 2.
     */
    public static int gridMode = 3;
}
