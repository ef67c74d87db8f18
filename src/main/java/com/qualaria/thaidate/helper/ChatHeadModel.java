/*
 * Holds the position that SessionManager saves and reads back for the chat head.
 */
package com.qualaria.thaidate.helper;

/**
 * Saved position of the chat head, in pixels from the top-left corner.
 */
public class ChatHeadModel {
    public int x;
    public int y;
}
