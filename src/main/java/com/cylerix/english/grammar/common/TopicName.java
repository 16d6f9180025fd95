/*
 * Maps topic numbers to display titles. The constructor fills the map with 25 entries, keyed 0 to
 * 24.
 */
package com.cylerix.english.grammar.common;

import java.util.HashMap;
import java.util.Map;

public class TopicName {
    /**
     * Public and mutable, so callers can change or add titles; each new instance starts from its
     * own freshly filled map.
     */
    public Map<Integer, String> map = new HashMap<>();

    /**
     * The keys have no gaps, and a get with any key outside 0 to 24 returns null from HashMap.
     */
    public TopicName() {
        map.put(0, "Word Order");
        map.put(1, "Articles");
        map.put(2, "Present Tense");
        map.put(3, "Past Tense");
        map.put(4, "Future Tense");
        map.put(5, "Passive Voice");
        map.put(6, "Modal Verbs");
        map.put(7, "Phrasal Verbs");
        map.put(8, "Irregular verbs");
        map.put(9, "Pronouns");
        map.put(10, "Adjective");
        map.put(11, "Adverbs");
        map.put(12, "Relative Clauses");
        map.put(13, "Noun plus");
        map.put(14, "Preposition");
        map.put(15, "Adjective plus");
        map.put(16, "Nouns");
        map.put(17, "Some, any, a lot of, many, much etc.");
        map.put(18, "Conditional");
        map.put(19, "Reported Speech");
        map.put(20, "Confusing Words");
        map.put(21, "Link Words");
        map.put(22, "Gerunds and Infinitives");
        map.put(23, "Expressing Hypothetical Meaning");
        map.put(24, "Word information");
    }
}
