/*
 * Holds application-wide string constants: a contact email, a link value and the default data file
 * name.
 */
package com.cylerix.english.grammar.common;

public class Config {

    public static final String email = "contact@mail.example";
    public static final String linkCHPlay = "LinkWannaGrammar";

    public static final String DEFAULT_DATA_FILE_NAME = "data.db";
}
