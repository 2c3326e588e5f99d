/*
 * List entry holding Text; one constructor passes 1000 to ListItem, the other passes 1001 and
 * stores text and subject joined by a space.
 */
package com.telvidor.bean;

import com.telvidor.activity.adapter.ExpandableRecyclerAdapter;

/**
 * A CommentItem used for comment view rendering.
 */
public class CommentItem extends ExpandableRecyclerAdapter.ListItem {
    public String Text;

    public CommentItem(String in) {
        super(1000);
        Text = in;
    }

    public CommentItem(String in, String subject) {
        super(1001);
        Text = in + " " + subject;
    }
}
