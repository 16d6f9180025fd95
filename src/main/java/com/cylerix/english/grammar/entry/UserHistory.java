/*
 * Serializable plain record of one history item: level, id, title, text, and favorite and done
 * flags.
 */
package com.cylerix.english.grammar.entry;

import java.io.Serializable;

public class UserHistory  implements Serializable {
    public int level_id;
    public long id;
    public String title;
    public String text;
    public boolean isFavorite;

    public boolean isDone;

}
