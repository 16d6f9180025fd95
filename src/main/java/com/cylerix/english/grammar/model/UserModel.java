/*
 * Declares an empty user model with no fields or methods.
 */
package com.cylerix.english.grammar.model;

public class UserModel {

}
