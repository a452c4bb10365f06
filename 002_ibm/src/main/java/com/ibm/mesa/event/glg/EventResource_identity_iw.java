/*
 * Holds the message table for the iw locale as one static sorted map from message keys to escaped
 * strings, filled once when the class is initialized. The only way to reach it through the bundle
 * is the protected getContents override, which hands back that same map. Every key follows one
 * pattern: "CWSVA", four zero-padded digits and one trailing letter. Values mix Unicode escapes,
 * plain ASCII words, brace-wrapped names such as {interface} and {user}, and literal backslash-n
 * pairs. Nothing in this class formats, substitutes or trims a value, so each string is handed out
 * exactly as it is stored here.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Resource bundle for Event bundle EventResource in the Hebrew locale.
 */
public class EventResource_identity_iw extends MapResourceBundle {

    @Override
    protected Map<String, String> getContents() {
        // No map is built here, so each call costs the same. Static initialization finishes before
        // any instance of the class can exist, so the map is already full whenever an instance
        // calls this method.
        return contents;
    }

    /**
     * Package-private static final field built with double-brace initialization: an anonymous
     * TreeMap subclass whose instance initializer runs every put below, once, during class
     * initialization. Because it is declared in a static context, the anonymous class captures no
     * outer instance. TreeMap sorts keys with String.compareTo, and the zero padding makes that
     * order match the numbers: "CWSVA0009I" and "CWSVA0010I" first differ at index 7, where '0' is
     * less than '1', so 0009 comes first. A null key, or a get(null), would throw
     * NullPointerException under natural ordering.
     */
    static final Map<String, String> contents = new TreeMap<String, String>() {
        {
            // Three literal pieces make one compile-time constant with no separator added between
            // them, so the spaces at each seam are the spaces stored. The first piece ends with no
            // space, the second begins " \\n" and the third begins "  \\n\\n". The stored value
            // therefore has one space before the first pair and two spaces before the double pair.
            // In Java source, "\\n" is two characters, a backslash and an 'n', not a line break,
            // so any line break is up to whatever displays the text.
            put("CWSVA0001I",
                    " \u05d4\u05d4\u05ea\u05e7\u05e0\u05d4 \u05e9\u05dc \u05ea\u05de\u05d5\u05e0\u05ea \u05d4\u05e7\u05d5\u05e9\u05d7\u05d4 \u05e2\u05d5\u05de\u05d3\u05ea \u05dc\u05d4\u05ea\u05d1\u05e6\u05e2.  \u05ea\u05d4\u05dc\u05d9\u05da \u05d4\u05ea\u05e7\u05e0\u05d4 \u05d6\u05d4" +
                    " \\n\u05d9\u05de\u05d7\u05e7 \u05d0\u05ea \u05d4\u05d3\u05d9\u05e1\u05e7 \u05d4\u05e7\u05e9\u05d9\u05d7 \u05d5\u05db\u05dc \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05d4\u05e7\u05d9\u05d9\u05de\u05d9\u05dd \u05d9\u05d0\u05d1\u05d3\u05d5." +
                    "  \\n\\n\u05e6\u05d9\u05d9\u05e0\u05d5 '\u05db\u05df' \u05db\u05d3\u05d9 \u05dc\u05d4\u05de\u05e9\u05d9\u05da.");

            // Single-piece value with no brace-wrapped names, so the stored string is complete.
            // Its escape sequence matches the CWSVA0006I value character for character, but the
            // two are separate entries, so editing one leaves the other unchanged.
            put("CWSVA0002I",
                    " \u05dc\u05d0 \u05e0\u05de\u05e6\u05d0\u05d4 \u05ea\u05de\u05d5\u05e0\u05d4 \u05d1\u05de\u05d3\u05d9\u05d9\u05ea \u05d4\u05d4\u05ea\u05e7\u05e0\u05d4.");

            // The second piece begins with "\\n" straight after the first piece, with no space at
            // the seam. This differs from CWSVA0001I, where a space comes before each backslash-n.
            put("CWSVA0003I",
                    " \u05d4\u05d5\u05e6\u05d9\u05d0\u05d5 \u05d0\u05ea \u05de\u05d3\u05d9\u05d9\u05ea \u05d4\u05d4\u05ea\u05e7\u05e0\u05d4. \u05dc\u05d0\u05d7\u05e8 \u05de\u05db\u05df, \u05d4\u05e7\u05d9\u05e9\u05d5 \u05e2\u05dc \u05de\u05e7\u05e9 Enter \u05db\u05d3\u05d9" +
                    "\\n\u05dc\u05d0\u05ea\u05d7\u05dc \u05d0\u05ea \u05d4\u05d4\u05ea\u05e7\u05df.");

            // This entry and the ones that follow up to CWSVA0029I carry no brace-wrapped names.
            // Each begins with one leading space inside the quotes, which the map stores as-is
            // because put neither trims nor normalizes values.
            put("CWSVA0004I",
                    " \u05ea\u05de\u05d5\u05e0\u05ea \u05e7\u05d5\u05e9\u05d7\u05d4 \u05d4\u05d5\u05ea\u05e7\u05e0\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Keys run in single steps from the previous entry. Because TreeMap orders by key, the
            // order of the puts in source has no effect on iteration order.
            put("CWSVA0005I",
                    " \u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d4\u05ea\u05e7\u05d9\u05df \u05d0\u05ea \u05ea\u05de\u05d5\u05e0\u05ea \u05d4\u05e7\u05d5\u05e9\u05d7\u05d4.");

            // Same escape sequence as CWSVA0002I under a different key; a lookup by either key
            // returns its own String.
            put("CWSVA0006I",
                    " \u05dc\u05d0 \u05e0\u05de\u05e6\u05d0\u05d4 \u05ea\u05de\u05d5\u05e0\u05d4 \u05d1\u05de\u05d3\u05d9\u05d9\u05ea \u05d4\u05d4\u05ea\u05e7\u05e0\u05d4.");

            // Another plain single-piece value. Nothing in it needs substitution, so it can be
            // shown as fetched.
            put("CWSVA0007I",
                    " \u05e0\u05de\u05e6\u05d0\u05d4 \u05d9\u05d5\u05ea\u05e8 \u05de\u05ea\u05de\u05d5\u05e0\u05d4 \u05d0\u05d7\u05ea \u05d1\u05de\u05d3\u05d9\u05d9\u05ea \u05d4\u05d4\u05ea\u05e7\u05e0\u05d4.");

            // Single piece, one leading space and no placeholders; the escapes stand for the full
            // text, and nothing here translates or rewrites them.
            put("CWSVA0008I",
                    " \u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05e7\u05d1\u05d5\u05e2 \u05de\u05d4\u05d9 \u05de\u05d7\u05d9\u05e6\u05ea \u05d4\u05d9\u05e1\u05d5\u05d3 \u05d4\u05e0\u05d5\u05db\u05d7\u05d9\u05ea.");

            // Value with no brace-wrapped names. The key keeps the four-digit zero padding, so it
            // sorts after CWSVA0008I and before CWSVA0010I.
            put("CWSVA0009I",
                    " \u05de\u05d7\u05d9\u05e6\u05d4 \u05d4\u05d9\u05e2\u05d3 \u05e9\u05e6\u05d5\u05d9\u05e0\u05d4 \u05d0\u05d9\u05e0\u05d4 \u05d7\u05d5\u05e7\u05d9\u05ea.");

            // Key CWSVA0010I is where the digit carried from 0009: at index 7 it has '1' where
            // 0009 has '0', and that is the character that sorts it later.
            put("CWSVA0010I",
                    " \u05d0\u05d9\u05de\u05d5\u05ea \u05d4\u05d7\u05ea\u05d9\u05de\u05d4 \u05e9\u05dc \u05ea\u05de\u05d5\u05e0\u05ea \u05d4\u05d4\u05ea\u05e7\u05e0\u05d4 \u05e0\u05db\u05e9\u05dc.");

            // Single-piece entry. Adding characters to this value changes only this key; no other
            // entry refers to it.
            put("CWSVA0011I",
                    " \u05d4\u05e1\u05e8\u05ea \u05d4\u05e7\u05d1\u05e6\u05d9\u05dd \u05d4\u05d6\u05de\u05e0\u05d9\u05d9\u05dd \u05e9\u05e0\u05d5\u05e6\u05e8\u05d5 \u05d1\u05de\u05d4\u05dc\u05da \u05d4\u05d4\u05ea\u05e7\u05e0\u05d4 \u05e0\u05db\u05e9\u05dc\u05d4.");

            // Another one-piece entry with no brace-wrapped names, stored with its leading space.
            put("CWSVA0012I",
                    " \u05d0\u05ea\u05d7\u05d5\u05dc \u05d4\u05ea\u05e7\u05df \u05d4\u05dc\u05d5\u05dc\u05d0\u05d4 \u05d4\u05d7\u05d5\u05d6\u05e8\u05ea \u05e0\u05db\u05e9\u05dc.");

            // Fixed text with no name slots, so any change to the wording is an edit to this
            // literal alone.
            put("CWSVA0013I",
                    " \u05d7\u05d9\u05dc\u05d5\u05e5 \u05d0\u05e8\u05db\u05d9\u05d5\u05df \u05d4\u05e7\u05d5\u05e9\u05d7\u05d4 \u05e0\u05db\u05e9\u05dc.");

            // Single piece with no brace-wrapped names, even though it is longer than its
            // neighbours.
            put("CWSVA0014I",
                    " \u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d0\u05ea\u05e8 \u05d0\u05ea \u05d4\u05e7\u05d1\u05e6\u05d9\u05dd \u05d4\u05de\u05e9\u05de\u05e9\u05d9\u05dd \u05dc\u05d6\u05d9\u05d4\u05d5\u05d9 \u05e0\u05db\u05d5\u05df \u05e9\u05dc \u05d4\u05d7\u05d5\u05de\u05e8\u05d4 \u05d4\u05e8\u05e6\u05d4.");

            // Short single-piece value. Like the surrounding entries, it starts with a space
            // inside the quotes.
            put("CWSVA0015I",
                    " \u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d6\u05d4\u05d5\u05ea \u05d0\u05ea \u05d4\u05d7\u05d5\u05de\u05e8\u05d4 \u05d4\u05e8\u05e6\u05d4.");

            // This value and those from CWSVA0017I to CWSVA0027I end with three literal full stops
            // rather than one. The full stops are plain characters in the stored string.
            put("CWSVA0016I",
                    " \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05d9\u05d5\u05e6\u05e8\u05ea \u05d0\u05ea \u05d4\u05de\u05d7\u05d9\u05e6\u05d4 \u05d4\u05de\u05e9\u05e0\u05d9\u05ea...");

            // Also ends with three literal full stops; there is no placeholder, so the text is
            // fixed.
            put("CWSVA0017I",
                    " \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05de\u05e4\u05e8\u05de\u05d8\u05ea \u05d0\u05ea \u05d4\u05de\u05d7\u05d9\u05e6\u05d4...");

            // Ends with the same three-full-stop sequence as the entries around it.
            put("CWSVA0018I",
                    " \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05de\u05ea\u05e7\u05d9\u05e0\u05d4 \u05d0\u05ea \u05ea\u05de\u05d5\u05e0\u05ea \u05d4\u05e7\u05d5\u05e9\u05d7\u05d4...");

            // Trailing three full stops kept as stored; the value is one literal piece.
            put("CWSVA0019I",
                    " \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05de\u05e2\u05d1\u05d3\u05ea \u05d0\u05ea \u05d4\u05de\u05e9\u05d9\u05de\u05d5\u05ea \u05e9\u05dc\u05d0\u05d7\u05e8 \u05d4\u05d4\u05ea\u05e7\u05e0\u05d4...");

            // Single piece ending with one full stop, unlike the three-full-stop entries on either
            // side.
            put("CWSVA0020I",
                    " \u05d4\u05d7\u05ea\u05d9\u05de\u05d4 \u05e9\u05dc \u05ea\u05de\u05d5\u05e0\u05ea \u05d4\u05d4\u05ea\u05e7\u05e0\u05d4 \u05de\u05d0\u05d5\u05de\u05ea\u05ea.");

            // Resumes the trailing three-full-stop form; the value has no brace-wrapped names.
            put("CWSVA0021I",
                    " \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05de\u05d7\u05dc\u05e7\u05ea \u05d0\u05ea \u05d4\u05d3\u05d9\u05e1\u05e7 \u05dc\u05de\u05d7\u05d9\u05e6\u05d5\u05ea...");

            // Three literal full stops at the end and one leading space; no placeholders.
            put("CWSVA0022I",
                    " \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05de\u05e4\u05e8\u05de\u05d8\u05ea \u05d0\u05ea \u05de\u05d7\u05d9\u05e6\u05ea \u05d4\u05d0\u05ea\u05d7\u05d5\u05dc \u05d1\u05d3\u05d9\u05e1\u05e7...");

            // Single-piece value ending in three full stops.
            put("CWSVA0023I",
                    " \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05e7\u05d5\u05d1\u05e2\u05ea \u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05d8\u05d5\u05e2\u05df \u05d0\u05ea\u05d7\u05d5\u05dc \u05d4\u05d3\u05d9\u05e1\u05e7...");

            // Another three-full-stop value. Each of these is a separate key, so edits to one do
            // not touch the others.
            put("CWSVA0024I",
                    " \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05de\u05e4\u05e8\u05de\u05d8\u05ea \u05d0\u05ea \u05d4\u05de\u05d7\u05d9\u05e6\u05d4 \u05dc\u05d4\u05d7\u05dc\u05e4\u05d4...");

            // One literal piece ending with three full stops, stored unchanged.
            put("CWSVA0025I",
                    " \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05e9\u05d5\u05de\u05e8\u05ea \u05d0\u05ea \u05de\u05d3\u05d9\u05e0\u05d9\u05d5\u05ea \u05d1\u05e8\u05d9\u05e8\u05ea \u05d4\u05de\u05d7\u05d3\u05dc \u05e9\u05dc \u05d4\u05d9\u05e6\u05e8\u05df...");

            // Three trailing full stops and no brace-wrapped names.
            put("CWSVA0026I",
                    " \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05de\u05ea\u05e7\u05d9\u05e0\u05d4 \u05d0\u05ea \u05d4\u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05d4\u05e1\u05e4\u05e6\u05d9\u05e4\u05d9\u05d5\u05ea \u05dc\u05d7\u05d5\u05de\u05e8\u05d4...");

            // Last of the trailing three-full-stop run; a single piece.
            put("CWSVA0027I",
                    " \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05de\u05e4\u05e2\u05d9\u05dc\u05d4 \u05d0\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d4\u05e1\u05e7\u05e8\u05d9\u05e4\u05d8 \u05e9\u05dc\u05d0\u05d7\u05e8 \u05d4\u05d4\u05ea\u05e7\u05e0\u05d4...");

            // Single piece whose stored text ends at the final escape with no punctuation mark
            // after it.
            put("CWSVA0028I",
                    " \u05e7\u05d5\u05d1\u05e5 \u05d4\u05e1\u05e7\u05e8\u05d9\u05e4\u05d8 \u05e9\u05dc\u05d0\u05d7\u05e8 \u05d4\u05d4\u05ea\u05e7\u05e0\u05d4 \u05d4\u05e1\u05ea\u05d9\u05d9\u05dd");

            // The first piece ends with a space and the second begins without one, so the joined
            // value has exactly one space at the seam.
            put("CWSVA0029I",
                    " \u05d4\u05d4\u05ea\u05e7\u05e0\u05d4 \u05d4\u05e1\u05ea\u05d9\u05d9\u05de\u05d4. \u05d4\u05e1\u05d9\u05e8\u05d5 \u05d0\u05ea \u05de\u05d3\u05d9\u05d9\u05ea \u05d4\u05d0\u05ea\u05d7\u05d5\u05dc " +
                    "\u05d5\u05d4\u05e4\u05e2\u05d9\u05dc\u05d5 \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05d4\u05d4\u05ea\u05e7\u05df.");

            // Plain ASCII words sit inside the escaped text and are stored as ordinary characters.
            // The value differs from CWSVA0031I only in the escaped word before the final full
            // stop.
            put("CWSVA0030I",
                    " \u05e9\u05e8\u05ea IBM Security Identity Manager \u05d4\u05d5\u05e4\u05e2\u05dc.");

            // Same leading text as CWSVA0030I with a different final escaped word; the two keys
            // stay independent.
            put("CWSVA0031I",
                    " \u05e9\u05e8\u05ea IBM Security Identity Manager \u05d4\u05d5\u05e4\u05e1\u05e7.");

            // No ASCII words in this pair; it differs from CWSVA0033I only in the escaped word
            // before the full stop.
            put("CWSVA0032I",
                    " \u05e9\u05e8\u05ea \u05de\u05e0\u05d4\u05dc \u05d4\u05d0\u05e9\u05db\u05d5\u05dc\u05d5\u05ea \u05de\u05d5\u05e4\u05e2\u05dc.");

            // Same leading text as CWSVA0032I with a different final escaped word.
            put("CWSVA0033I",
                    " \u05e9\u05e8\u05ea \u05de\u05e0\u05d4\u05dc \u05d4\u05d0\u05e9\u05db\u05d5\u05dc\u05d5\u05ea \u05de\u05d5\u05e4\u05e1\u05e7.");

            // Same layout as CWSVA0030I and CWSVA0031I, with different ASCII words in the middle.
            put("CWSVA0034I",
                    " \u05e9\u05e8\u05ea IBM Security Directory Integrator \u05d4\u05d5\u05e4\u05e2\u05dc.");

            // Counterpart of CWSVA0034I that differs only in the final escaped word.
            put("CWSVA0035I",
                    " \u05e9\u05e8\u05ea IBM Security Directory Integrator \u05d4\u05d5\u05e4\u05e1\u05e7.");

            put("CWSVA0036I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05d0\u05ea" +
                    " \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05e9\u05e8\u05ea IBM Security Directory.");

            put("CWSVA0037I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea" +
                    " \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05e9\u05e8\u05ea IBM Security Directory.");

            // Follows the CWSVA0036I layout, with the seam space at the start of the second piece.
            put("CWSVA0038I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d1\u05d9\u05d8\u05dc \u05d0\u05ea" +
                    " \u05d4\u05d2\u05d3\u05e8\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05e9\u05e8\u05ea IBM Security Directory.");

            // Here the seam space sits at the end of the first piece instead, so the second piece
            // begins directly with escapes.
            put("CWSVA0039I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05e9\u05e8\u05ea " +
                    "\u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd.");

            // Same layout as CWSVA0039I; the first piece ends with a space, so the joined value
            // has one space at the seam.
            put("CWSVA0040I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 " +
                    "\u05e9\u05dc \u05e9\u05e8\u05ea \u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd.");

            // Completes the three-entry run from CWSVA0039I, with the seam space at the end of the
            // first piece.
            put("CWSVA0041I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d1\u05d9\u05d8\u05dc \u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 " +
                    "\u05e9\u05dc \u05e9\u05e8\u05ea \u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd.");

            // No brace-wrapped names; a single fixed piece.
            put("CWSVA0042I",
                    " \u05d4\u05e2\u05dc\u05d0\u05ea \u05d4\u05d0\u05d9\u05e9\u05d5\u05e8 \u05d4\u05e6\u05dc\u05d9\u05d7\u05d4.");

            // Two pieces with the seam space at the end of the first; uses only {interface} and
            // {user}.
            put("CWSVA0043I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05d0\u05ea " +
                    "\u05ea\u05e6\u05d5\u05e8\u05ea \u05e9\u05e8\u05ea \u05d4\u05d3\u05d5\u05d0\u05e8.");

            // The seam space is at the start of the second piece this time. Either way the joined
            // string has one space there.
            put("CWSVA0044I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05de\u05d7\u05d3\u05e9" +
                    " \u05d0\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea \u05e9\u05e8\u05ea \u05d4\u05d3\u05d5\u05d0\u05e8.");

            // Same name pair; the second piece begins with a space.
            put("CWSVA0045I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d1\u05d9\u05d8\u05dc" +
                    " \u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05e9\u05e8\u05ea \u05d4\u05d3\u05d5\u05d0\u05e8.");

            // Uses {feedfile}. The value ends with a full stop followed by a space, and the map
            // keeps that trailing space.
            put("CWSVA0046I",
                    " \u05d4\u05e2\u05dc\u05d0\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d4\u05d4\u05d6\u05e0\u05d4 {feedfile} \u05d4\u05e6\u05dc\u05d9\u05d7\u05d4. ");

            // Also uses {feedfile} and ends with a full stop and a trailing space, stored
            // unchanged.
            put("CWSVA0047I",
                    " \u05de\u05d7\u05d9\u05e7\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d4\u05d4\u05d6\u05e0\u05d4 {feedfile} \u05d4\u05e6\u05dc\u05d9\u05d7\u05d4. ");

            // The first piece ends with a space before the seam, so the last escaped word in the
            // second piece follows after exactly one space.
            put("CWSVA0048I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05e8\u05d9\u05e9\u05d5\u05dd \u05d4\u05de\u05e9\u05ea\u05de\u05e9\u05d9\u05dd " +
                    "\u05d4\u05d7\u05d9\u05e6\u05d5\u05e0\u05d9.");

            // Same name layout as CWSVA0048I; the first piece ends with a space.
            put("CWSVA0049I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 " +
                    "\u05e9\u05dc \u05e8\u05d9\u05e9\u05d5\u05dd \u05d4\u05de\u05e9\u05ea\u05de\u05e9\u05d9\u05dd \u05d4\u05d7\u05d9\u05e6\u05d5\u05e0\u05d9.");

            // Single piece holding the name pair and a plain ASCII acronym before the full stop.
            put("CWSVA0050I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc SSO.");

            // Counterpart of CWSVA0050I split into two pieces; the second piece starts with a
            // space.
            put("CWSVA0051I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2" +
                    " \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc SSO.");

            put("CWSVA0052I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05d4\u05e2\u05dc\u05d4 \u05d0\u05ea" +
                    " \u05d4\u05e7\u05d5\u05d1\u05e5 {customfile}.");

            // Uses {property} with a comma on each side. CWSVA0055I holds nearly the same escapes
            // without those commas, under its own key.
            put("CWSVA0053I",
                    " \u05d4\u05ea\u05db\u05d5\u05e0\u05d4, {property}, \u05d4\u05e9\u05ea\u05e0\u05ea\u05d4.");

            // Puts commas around {customfile}, the same way CWSVA0053I does with {property}.
            put("CWSVA0054I",
                    " \u05d4\u05e7\u05d5\u05d1\u05e5 \u05d4\u05de\u05d5\u05ea\u05d0\u05dd, {customfile}, \u05e0\u05de\u05d7\u05e7.");

            // Like CWSVA0053I but with no comma before or after {property}; each key returns its
            // own form.
            put("CWSVA0055I",
                    " \u05d4\u05ea\u05db\u05d5\u05e0\u05d4 {property} \u05d4\u05e9\u05ea\u05e0\u05ea\u05d4.");

            // Uses {library}, a name that appears in no other entry.
            put("CWSVA0056I",
                    " \u05d4\u05e1\u05e4\u05e8\u05d9\u05d4 {library} \u05d4\u05d5\u05e2\u05dc\u05ea\u05d4.");

            // No brace-wrapped names, although it sits among entries that have them.
            put("CWSVA0057I",
                    " \u05d4\u05e1\u05e4\u05e8\u05d9\u05d4 \u05d5\u05d4\u05e8\u05d7\u05d1\u05ea \u05ea\u05d6\u05e8\u05d9\u05dd \u05d4\u05e2\u05d1\u05d5\u05d3\u05d4 \u05d4\u05e9\u05ea\u05e0\u05d5.");

            // Key numbering jumps from CWSVA0057I to CWSVA0059I; no put in this block uses
            // CWSVA0058I. Uses the CWSVA0052I layout with {customfile}.
            put("CWSVA0059I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05de\u05d7\u05e7 \u05d0\u05ea " +
                    "\u05d4\u05e7\u05d5\u05d1\u05e5 \u05d4\u05de\u05d5\u05ea\u05d0\u05dd {customfile}.");

            // Fixed single-piece text with no names.
            put("CWSVA0060I",
                    " \u05d0\u05d9\u05e9\u05d5\u05e8 \u05e9\u05e8\u05ea \u05d4\u05d9\u05d9\u05e9\u05d5\u05de\u05d9\u05dd \u05d4\u05d5\u05e2\u05dc\u05d4.");

            // Single piece with no names.
            put("CWSVA0061I",
                    " \u05d6\u05d5\u05d4\u05d9 \u05d4\u05d5\u05d3\u05e2\u05ea \u05e0\u05d9\u05d8\u05d5\u05e8.");

            // The second piece is a space followed by ASCII letters and a full stop, so the ASCII
            // word sits one space after the escapes.
            put("CWSVA0062I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05e6\u05e8 \u05d0\u05ea \u05e0\u05d9\u05ea\u05d5\u05d1" +
                    " HTTP.");

            // No brace-wrapped names; the ASCII word is plain characters inside the escaped text.
            put("CWSVA0063I",
                    " \u05d4\u05e4\u05e2\u05d9\u05dc\u05d5 \u05d0\u05ea \u05d4\u05e0\u05d9\u05ea\u05d5\u05d1 \u05e9\u05dc HTTP.");

            // Name pair in the CWSVA0036I layout, kept in a single piece.
            put("CWSVA0064I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d9\u05d9\u05d1\u05d0 \u05d0\u05ea \u05d4\u05d0\u05d9\u05e9\u05d5\u05e8.");

            // Two pieces with the seam space at the start of the second.
            put("CWSVA0065I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7" +
                    " \u05dc\u05d9\u05d9\u05d1\u05d0 \u05d0\u05ea \u05d4\u05d0\u05d9\u05e9\u05d5\u05e8.");

            // "80%" is literal text in the value, not a placeholder, so the figure shown is always
            // the one typed here.
            put("CWSVA0066I",
                    " \u05e0\u05d9\u05e6\u05d5\u05dc \u05d4\u05d6\u05d9\u05db\u05e8\u05d5\u05df \u05d2\u05d3\u05d5\u05dc \u05de-80%.");

            // This value has no leading space, unlike CWSVA0066I and CWSVA0068I. "90%" is literal
            // text in the second piece, which starts with a space.
            put("CWSVA0067I",
                    "\u05e0\u05d9\u05e6\u05d5\u05dc \u05d4-CPU \u05e9\u05dc \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05e2\u05d5\u05dc\u05d4" +
                    " \u05e2\u05dc 90%.");

            // Keeps the leading space and holds "90%" as literal text, like CWSVA0067I.
            put("CWSVA0068I",
                    " \u05e0\u05d9\u05e6\u05d5\u05dc \u05d4-CPU \u05e9\u05dc \u05d4\u05de\u05e9\u05ea\u05de\u05e9" +
                    " \u05e2\u05d5\u05dc\u05d4 \u05e2\u05dc 90%.");

            // No names; same closing escaped word as CWSVA0031I and CWSVA0035I.
            put("CWSVA0069I",
                    " \u05e9\u05e8\u05ea IBM Security Directory \u05d4\u05d5\u05e4\u05e1\u05e7.");

            // Single piece with the same closing word as CWSVA0069I.
            put("CWSVA0070I",
                    " \u05e9\u05e8\u05ea \u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05d4\u05d5\u05e4\u05e1\u05e7.");

            // Uses {server} alone, without {interface} or {user}.
            put("CWSVA0071I",
                    " \u05e9\u05e8\u05ea {server} \u05d4\u05d5\u05e4\u05e1\u05e7.");

            // Starts directly with escapes and no leading space; the stored whitespace varies from
            // key to key and is kept as written.
            put("CWSVA0072I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05ea\u05e0\u05ea\u05e7" +
                    " \u05de\u05d4\u05d4\u05ea\u05e7\u05df \u05d4\u05d5\u05d5\u05d9\u05e8\u05d8\u05d5\u05d0\u05dc\u05d9.");

            // Same opening as CWSVA0072I and also has no leading space.
            put("CWSVA0073I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05ea\u05d7\u05d1\u05e8" +
                    " \u05dc\u05d4\u05ea\u05e7\u05df \u05d4\u05d5\u05d5\u05d9\u05e8\u05d8\u05d5\u05d0\u05dc\u05d9.");

            // No names and no leading space.
            put("CWSVA0074I",
                    "\u05d4\u05e6\u05d5\u05de\u05ea \u05d4\u05d7\u05d1\u05e8 \u05d1\u05d0\u05e9\u05db\u05d5\u05dc \u05d4\u05d5\u05e1\u05e8.");

            // Besides the usual pair, this entry uses {user_admin}, whose underscore is part of
            // the name as stored.
            put("CWSVA0075I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e9\u05d9\u05e0\u05d4 \u05d0\u05ea \u05e1\u05d9\u05e1\u05de\u05ea " +
                    "\u05d4\u05de\u05e9\u05ea\u05de\u05e9 {user_admin}.");

            // Two pieces with the seam space at the end of the first; only the name pair is used.
            put("CWSVA0076I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df \u05d0\u05ea \u05de\u05e9\u05da \u05d4\u05d6\u05de\u05df " +
                    "\u05dc\u05e4\u05e2\u05d5\u05dc\u05d4 \u05e9\u05dc \u05de\u05d4\u05dc\u05da \u05d4\u05e2\u05d1\u05d5\u05d3\u05d4.");

            // Plain ASCII words sit in the first piece between escapes, and the seam space is at
            // the end of that piece.
            put("CWSVA0077I",
                    "\u05ea\u05e6\u05d5\u05e8\u05ea \u05d4\u05e0\u05d9\u05d8\u05d5\u05e8 \u05e9\u05dc \u05e9\u05e8\u05ea IBM Security Identity Manager \u05e0\u05e7\u05d1\u05e2\u05d4 " +
                    "\u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Two pieces with no brace-wrapped names; the first ends with a space.
            put("CWSVA0078I",
                    "\u05d4\u05d2\u05d3\u05e8\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05d4\u05d7\u05d6\u05e8\u05ea \u05d4\u05d9\u05d5\u05de\u05df \u05dc\u05d0 " +
                    "\u05d4\u05e6\u05dc\u05d9\u05d7\u05d4.");

            // Single piece with no brace-wrapped names.
            put("CWSVA0079I",
                    "\u05d4\u05d2\u05d3\u05e8\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05d4\u05d7\u05d6\u05e8\u05ea \u05d4\u05d9\u05d5\u05de\u05df \u05d4\u05e6\u05dc\u05d9\u05d7\u05d4.");

            put("CWSVA0080I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}, {user}, \u05d7\u05d9\u05d1\u05e8 \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05e6\u05d5\u05de\u05ea" +
                    " \u05d4\u05d7\u05d1\u05e8 \u05d1\u05d0\u05e9\u05db\u05d5\u05dc \u05dc\u05d0\u05e9\u05db\u05d5\u05dc.");

            // The only key in the map that ends in W, so it is the only entry found by a lookup
            // for a key with that letter.
            put("CWSVA0081W",
                    " \u05d4\u05de\u05d9\u05d3\u05e2 \u05d4\u05d3\u05e8\u05d5\u05e9 \u05dc\u05d9\u05e6\u05d9\u05e8\u05ea \u05d4\u05ea\u05e6\u05dc\u05d5\u05dd \u05dc\u05d0 \u05e0\u05de\u05e6\u05d0.");

            // Besides the name pair, uses {interfaceId}, written in camel case, in the second
            // piece.
            put("CWSVA0082I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05d5\u05e1\u05d9\u05e3 \u05d0\u05ea \u05db\u05ea\u05d5\u05d1\u05ea \u05de\u05de\u05e9\u05e7" +
                    " \u05d4\u05d9\u05d9\u05e9\u05d5\u05de\u05d9\u05dd \u05e2\u05d1\u05d5\u05e8 \u05d4\u05de\u05de\u05e9\u05e7 {interfaceId}.");

            // Same three names as CWSVA0082I with a different escaped verb.
            put("CWSVA0083I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05e8\u05da \u05d0\u05ea \u05db\u05ea\u05d5\u05d1\u05ea \u05de\u05de\u05e9\u05e7" +
                    " \u05d4\u05d9\u05d9\u05e9\u05d5\u05de\u05d9\u05dd \u05e2\u05d1\u05d5\u05e8 \u05d4\u05de\u05de\u05e9\u05e7 {interfaceId}.");

            // Completes the {interfaceId} trio.
            put("CWSVA0084I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05de\u05d7\u05e7 \u05d0\u05ea \u05db\u05ea\u05d5\u05d1\u05ea \u05de\u05de\u05e9\u05e7" +
                    " \u05d4\u05d9\u05d9\u05e9\u05d5\u05de\u05d9\u05dd \u05e2\u05d1\u05d5\u05e8 \u05d4\u05de\u05de\u05e9\u05e7 {interfaceId}.");

            // First key ending in E. The first piece ends with a space, so the ASCII word that
            // begins the second piece follows one space later.
            put("CWSVA0085E",
                    " \u05e0\u05d9\u05e1\u05d9\u05d5\u05df \u05dc\u05e7\u05d1\u05d5\u05e2 \u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05e9\u05e8\u05ea IBM Security " +
                    "Directory \u05dc\u05d0 \u05d1\u05d5\u05e6\u05e2 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Value is built from three pieces. The name pair is in the first, and the remaining
            // text follows across two seams.
            put("CWSVA0086E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05e0\u05d9\u05e1\u05d4 \u05dc\u05e7\u05d1\u05d5\u05e2 \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4" +
                    " \u05e9\u05dc \u05e9\u05e8\u05ea IBM Security Directory \u05dc\u05dc\u05d0 \u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Same structure as CWSVA0085E, with the seam space at the end of the first piece.
            put("CWSVA0087E",
                    " \u05e0\u05d9\u05e1\u05d9\u05d5\u05df \u05dc\u05d1\u05d8\u05dc \u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05e9\u05e8\u05ea IBM Security " +
                    "Directory \u05dc\u05d0 \u05d1\u05d5\u05e6\u05e2 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Uses "{interface}, {user}," without the escape; the ASCII words run across the seam.
            put("CWSVA0088I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}, {user}, \u05d4\u05e4\u05e2\u05d9\u05dc \u05d0\u05ea \u05e9\u05e8\u05ea IBM Security Identity " +
                    "Governance and Intelligence.");

            // Same escape-free name layout as CWSVA0088I.
            put("CWSVA0089I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}, {user}, \u05e2\u05e6\u05e8 \u05d0\u05ea " +
                    "\u05e9\u05e8\u05ea IBM Security Identity Governance and Intelligence.");

            // Two pieces; the name pair is followed by escapes only.
            put("CWSVA0090I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e9\u05de\u05e8 \u05d0\u05ea " +
                    "\u05d4\u05d2\u05d3\u05e8\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05d4\u05e8\u05d9\u05e9\u05d5\u05dd \u05d1\u05d9\u05d5\u05de\u05df.");

            // Holds four names, {interface}, {user}, {certType} and {storeName}, across two
            // pieces.
            put("CWSVA0091I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d9\u05d9\u05d1\u05d0 \u05d0\u05ea \u05d4\u05d0\u05d9\u05e9\u05d5\u05e8 " +
                    "{certType} \u05d0\u05dc \u05de\u05d0\u05d2\u05e8 \u05d4\u05d0\u05d9\u05e9\u05d5\u05e8\u05d9\u05dd {storeName}.");

            // Reuses {storeName} without {certType}.
            put("CWSVA0092I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e1\u05d9\u05dc\u05e7 \u05d0\u05ea \u05d4\u05d0\u05d9\u05e9\u05d5\u05e8 " +
                    "\u05de\u05de\u05d0\u05d2\u05e8 \u05d4\u05d0\u05d9\u05e9\u05d5\u05e8\u05d9\u05dd {storeName}.");

            // Uses {settingsfile} at the end of the second piece.
            put("CWSVA0093I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05d7\u05d9\u05dc " +
                    "\u05d1\u05d4\u05e6\u05dc\u05d7\u05d4 \u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05e9\u05d9\u05d5\u05d1\u05d0\u05d5 \u05de\u05d4\u05d7\u05d1\u05d9\u05dc\u05d4 {settingsfile}.");

            // Three pieces; the second and third each begin with a space, and {settingsfile} ends
            // the value.
            put("CWSVA0094E",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0" +
                    " \u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05d4\u05d7\u05d9\u05dc \u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05e9\u05d9\u05d5\u05d1\u05d0\u05d5" +
                    " \u05de\u05d4\u05d7\u05d1\u05d9\u05dc\u05d4 {settingsfile}.");

            // Two pieces with no names; the second starts with a space.
            put("CWSVA0095I",
                    " \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05e9\u05e8\u05ea \u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd" +
                    " \u05e0\u05e7\u05d1\u05e2\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Same shape as CWSVA0095I.
            put("CWSVA0096I",
                    " \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05de\u05d7\u05d3\u05e9 \u05e9\u05dc \u05e9\u05e8\u05ea \u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd" +
                    " \u05e0\u05e7\u05d1\u05e2\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Single piece with no names.
            put("CWSVA0097I",
                    " \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05e9\u05e8\u05ea \u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05d1\u05d5\u05d8\u05dc\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Uses {settingsfile}, in the second piece.
            put("CWSVA0098I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d9\u05e6\u05e8 \u05d7\u05d1\u05d9\u05dc\u05ea " +
                    "\u05d9\u05e6\u05d5\u05d0 {settingsfile}.");

            // Unlike CWSVA0098I, holds no {settingsfile}, only the name pair.
            put("CWSVA0099E",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05d9\u05e6\u05d5\u05e8 \u05d0\u05ea" +
                    " \u05d7\u05d1\u05d9\u05dc\u05ea \u05d4\u05d9\u05d9\u05e6\u05d5\u05d0.");

            // Three pieces; {settingsfile} sits in the third, and each seam gets its space from
            // the start of the next piece.
            put("CWSVA0100I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05d7\u05d9\u05dc" +
                    " \u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05d4\u05d4\u05d2\u05d9\u05e8\u05d4" +
                    " \u05de\u05d4\u05d7\u05d1\u05d9\u05dc\u05d4 {settingsfile}.");

            // Same three-piece layout and {settingsfile} as CWSVA0100I, under a key ending in E.
            put("CWSVA0101E",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05d4\u05d7\u05d9\u05dc" +
                    " \u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05d4\u05d4\u05d2\u05d9\u05e8\u05d4" +
                    " \u05de\u05d4\u05d7\u05d1\u05d9\u05dc\u05d4 {settingsfile}.");

            // Two pieces with no names; the second begins with a space.
            put("CWSVA0102I",
                    "\u05d0\u05d9\u05e9\u05d5\u05e8 \u05d1\u05e8\u05d9\u05e8\u05ea \u05d4\u05de\u05d7\u05d3\u05dc" +
                    " \u05d4\u05d5\u05d7\u05dc\u05e3 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Uses the CWSVA0052I layout with the escape before {user}, and {customfile} at the
            // end.
            put("CWSVA0103I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05d9\u05e6\u05e8 \u05d0\u05ea" +
                    " \u05d4\u05ea\u05d9\u05e7\u05d9\u05d9\u05d4 {customfile}.");

            // Same names and layout as CWSVA0103I.
            put("CWSVA0104I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05de\u05d7\u05e7 \u05d0\u05ea" +
                    " \u05d4\u05ea\u05d9\u05e7\u05d9\u05d9\u05d4 {customfile}.");

            // The name pair is in the first piece; the second starts with a space.
            put("CWSVA0105E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7" +
                    " \u05dc\u05e7\u05d1\u05d5\u05e2 \u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05e9\u05e8\u05ea \u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd.");

            // Three pieces; the seam spaces are at the ends of the first and second.
            put("CWSVA0106E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05e7\u05d1\u05d5\u05e2 \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 " +
                    "\u05e9\u05dc \u05e9\u05e8\u05ea \u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd.");

            // Three pieces; the second and third each begin with a space.
            put("CWSVA0107E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0" +
                    " \u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05d1\u05d8\u05dc \u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4" +
                    " \u05e9\u05dc \u05e9\u05e8\u05ea \u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd.");

            // Uses {ipAddr}, without the {interface} and {user} pair.
            put("CWSVA0108I",
                    " \u05e8\u05e9\u05d5\u05de\u05ea \u05d4\u05de\u05d0\u05e8\u05d7 \u05e2\u05d1\u05d5\u05e8 {ipAddr} \u05e0\u05d5\u05e6\u05e8\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Same {ipAddr} slot as CWSVA0108I, under an E key.
            put("CWSVA0109E",
                    " \u05e8\u05e9\u05d5\u05de\u05ea \u05d4\u05de\u05d0\u05e8\u05d7 \u05e2\u05d1\u05d5\u05e8 {ipAddr} \u05dc\u05d0 \u05e0\u05d5\u05e6\u05e8\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Uses {hostname} alone.
            put("CWSVA0110I",
                    " \u05e9\u05dd \u05d4\u05de\u05d0\u05e8\u05d7 {hostname} \u05e0\u05d5\u05e1\u05e3 \u05dc\u05e8\u05e9\u05d5\u05de\u05ea \u05d4\u05de\u05d0\u05e8\u05d7 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // E-suffixed counterpart holding {hostname}.
            put("CWSVA0111E",
                    " \u05e9\u05dd \u05d4\u05de\u05d0\u05e8\u05d7 {hostname} \u05dc\u05d0 \u05e0\u05d5\u05e1\u05e3 \u05dc\u05e8\u05e9\u05d5\u05de\u05ea \u05d4\u05de\u05d0\u05e8\u05d7 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Single piece with no names.
            put("CWSVA0112I",
                    " \u05e8\u05e9\u05d5\u05de\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d4\u05de\u05d0\u05e8\u05d7\u05d9\u05dd \u05e0\u05de\u05d7\u05e7\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Same layout as CWSVA0112I under an E key.
            put("CWSVA0113E",
                    " \u05e8\u05e9\u05d5\u05de\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d4\u05de\u05d0\u05e8\u05d7\u05d9\u05dd \u05dc\u05d0 \u05e0\u05de\u05d7\u05e7\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Single piece with no names.
            put("CWSVA0114I",
                    " \u05e1\u05d9\u05e1\u05de\u05ea \u05d4\u05de\u05e0\u05d4\u05dc\u05df \u05d4\u05e9\u05ea\u05e0\u05ea\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Two pieces, the second starting with a space; only the name pair is used.
            put("CWSVA0115E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7" +
                    " \u05dc\u05e9\u05e0\u05d5\u05ea \u05d0\u05ea \u05e1\u05d9\u05e1\u05de\u05ea \u05d4\u05de\u05e0\u05d4\u05dc\u05df.");

            // Adds {node}, in the second piece.
            put("CWSVA0116I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e1\u05d9\u05dc\u05e7 \u05e6\u05d5\u05de\u05ea \u05d7\u05d1\u05e8" +
                    " \u05d1\u05d0\u05e9\u05db\u05d5\u05dc {node}.");

            // Two pieces with only the name pair.
            put("CWSVA0117I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d9\u05e6\u05e8 \u05d0\u05ea \u05d4\u05e6\u05d5\u05de\u05ea" +
                    " \u05d4\u05d7\u05d1\u05e8 \u05d1\u05d0\u05e9\u05db\u05d5\u05dc.");

            // Begins with four spaces and ends with two spaces after the full stop; the map keeps
            // all of them.
            put("CWSVA0118I",
                    "    \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05e2\u05d9\u05dc" +
                    " \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05de\u05de\u05e9\u05e7 \u05d4\u05e0\u05d9\u05d4\u05d5\u05dc \u05d4\u05de\u05e7\u05d5\u05de\u05d9.  ");

            // Same four leading and two trailing spaces as CWSVA0118I.
            put("CWSVA0119I",
                    "    \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05d9\u05e7" +
                    " \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05d0\u05d9\u05e9\u05d5\u05e8 \u05d4-LMI.  ");

            // Also keeps four leading and two trailing spaces, with ASCII words in the second
            // piece.
            put("CWSVA0120I",
                    "    \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05d0\u05ea" +
                    " \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc Identity Brokerage Providers.  ");

            // Three pieces; ASCII words sit in the middle piece, and the first two pieces each end
            // with a space.
            put("CWSVA0121E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e0\u05d9\u05e1\u05d4 " +
                    "\u05dc\u05e7\u05d1\u05d5\u05e2 \u05d0\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea OpenID Connect Provider, \u05d0\u05d1\u05dc \u05dc\u05d0 " +
                    "\u05d4\u05e6\u05dc\u05d9\u05d7.");

            // Same three-piece shape as CWSVA0121E.
            put("CWSVA0122E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e0\u05d9\u05e1\u05d4 " +
                    "\u05dc\u05e7\u05d1\u05d5\u05e2 \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea OpenID Connect Provider, \u05d0\u05d1\u05dc " +
                    "\u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7.");

            // Three pieces, with the seam spaces at the ends of the first and second.
            put("CWSVA0123E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e0\u05d9\u05e1\u05d4 \u05dc\u05d1\u05d8\u05dc " +
                    "\u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc OpenID Connect Provider, \u05d0\u05d1\u05dc " +
                    "\u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7.");

            // Two pieces; ASCII words are in the second.
            put("CWSVA0124I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05d0\u05ea " +
                    "\u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc OpenID Connect Provider.");

            // Same layout as CWSVA0124I.
            put("CWSVA0125I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05de\u05d7\u05d3\u05e9 " +
                    "\u05d0\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc OpenID Connect Provider.");

            // Same layout as CWSVA0124I with different escapes before the ASCII words.
            put("CWSVA0126I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d1\u05d9\u05d8\u05dc \u05d0\u05ea " +
                    "\u05d4\u05d2\u05d3\u05e8\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc OpenID Connect Provider.");

            // Name pair first; the ASCII word follows in the second piece.
            put("CWSVA0127I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05e2\u05d9\u05dc \u05d0\u05ea " +
                    "\u05e9\u05e8\u05ea PostgreSQL.");

            // Same shape as CWSVA0127I.
            put("CWSVA0128I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05e1\u05d9\u05e7 \u05d0\u05ea " +
                    "\u05e9\u05e8\u05ea PostgreSQL.");

            // No names; the ASCII word sits inside the escapes.
            put("CWSVA0129I",
                    " \u05d4\u05e9\u05e8\u05ea PostgreSQL \u05d4\u05d5\u05e4\u05e2\u05dc \u05de\u05d7\u05d3\u05e9 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // The seam space is at the end of the first piece; only the name pair is used.
            put("CWSVA0130E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05d4\u05e4\u05e2\u05d9\u05dc \u05d0\u05ea \u05e9\u05e8\u05ea PostgreSQL.");

            put("CWSVA0131I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05e2\u05d9\u05dc" +
                    " \u05d0\u05ea \u05e9\u05e8\u05ea IBM Security Directory Integrator \u200f{Name}.");

            // Same {Name} placement as CWSVA0131I.
            put("CWSVA0132I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05e1\u05d9\u05e7" +
                    " \u05d0\u05ea \u05e9\u05e8\u05ea IBM Security Directory Integrator \u200f{Name}.");

            // Same {Name} placement.
            put("CWSVA0133I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05e2\u05d9\u05dc \u05de\u05d7\u05d3\u05e9" +
                    " \u05d0\u05ea \u05e9\u05e8\u05ea IBM Security Directory Integrator \u200f{Name}.");

            put("CWSVA0134I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05d5\u05e1\u05d9\u05e3 " +
                    "\u05d0\u05ea \u05e9\u05e8\u05ea IBM Security Directory Integrator \u200f{Name}.");

            // Same {Name} layout as the entries before it.
            put("CWSVA0135I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df \u05d0\u05ea " +
                    "\u05e9\u05e8\u05ea IBM Security Directory Integrator \u200f{Name}.");

            put("CWSVA0136I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e1\u05d9\u05dc\u05e7 " +
                    "\u05d0\u05ea \u05e9\u05e8\u05ea IBM Security Directory Integrator\u200f {Name}.");

            // Uses {Name} without the name pair.
            put("CWSVA0137I",
                    " \u05d4\u05d5\u05e4\u05e7 \u05e7\u05d5\u05d1\u05e5 Dumps \u05de\u05e8\u05db\u05d6\u05d9 \u05e2\u05d1\u05d5\u05e8 \u05e9\u05e8\u05ea {Name}.");

            // {Name} sits between escapes, again without the name pair.
            put("CWSVA0138I",
                    " \u05e7\u05d5\u05d1\u05e5 Dumps \u05de\u05e8\u05db\u05d6\u05d9 {Name} \u05e0\u05de\u05d7\u05e7 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Only the name pair; two pieces with the seam space at the end of the first.
            put("CWSVA0139I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 " +
                    "\u05d0\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea \u05d4\u05e9\u05db\u05e4\u05d5\u05dc.");

            // Same shape as CWSVA0139I.
            put("CWSVA0140I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d1\u05d9\u05d8\u05dc \u05d0\u05ea " +
                    "\u05e7\u05d1\u05d9\u05e2\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea \u05d4\u05e9\u05db\u05e4\u05d5\u05dc.");

            // Holds {Name} and {Point} in addition to the pair.
            put("CWSVA0141I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05d5\u05e1\u05d9\u05e3 \u05e0\u05e7\u05d5\u05d3\u05ea \u05ea\u05dc\u05d9\u05d9\u05ea NFS {Name} " +
                    "\u05d1\u05de\u05d3\u05e8\u05d9\u05da \u05d4\u05de\u05e7\u05d5\u05de\u05d9 {Point}.");

            // Same names as CWSVA0141I.
            put("CWSVA0142I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df \u05e0\u05e7\u05d5\u05d3\u05ea \u05ea\u05dc\u05d9\u05d9\u05ea NFS {Name} " +
                    "\u05d1\u05de\u05d3\u05e8\u05d9\u05da \u05d4\u05de\u05e7\u05d5\u05de\u05d9 {Point}.");

            // Two spaces come before {Point} here, where the other {Point} entries have one; the
            // map stores both spaces.
            put("CWSVA0143I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05de\u05d7\u05e7 \u05e0\u05e7\u05d5\u05d3\u05ea \u05ea\u05dc\u05d9\u05d9\u05ea NFS {Name} " +
                    "\u05de\u05d4\u05de\u05d3\u05e8\u05d9\u05da \u05d4\u05de\u05e7\u05d5\u05de\u05d9  {Point}.");

            // The ASCII words are in the second piece after the name pair.
            put("CWSVA0144I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d0\u05d9\u05e4\u05e1 \u05d0\u05ea " +
                    "\u05e9\u05e8\u05ea Local Database.");

            // No names; two pieces with the seam space at the end of the first.
            put("CWSVA0145I",
                    " \u05ea\u05e6\u05d5\u05e8\u05ea \u05d4\u05e9\u05e8\u05ea Local Database " +
                    "\u05e0\u05e7\u05d1\u05e2\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Three pieces ending in ASCII words, with the seam spaces at the ends of the first
            // and second.
            put("CWSVA0146I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e9\u05d9\u05e0\u05d4 " +
                    "\u05d0\u05ea \u05e1\u05d9\u05e1\u05de\u05ea \u05de\u05e0\u05d4\u05dc\u05df " +
                    "Postgres DB.");

            // Three pieces; the last holds only the final ASCII word and full stop.
            put("CWSVA0147I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e9\u05d9\u05e0\u05d4 " +
                    "\u05d0\u05ea \u05e1\u05d9\u05e1\u05de\u05ea \u05de\u05e9\u05ea\u05de\u05e9\u05d9 Postgres " +
                    "DB.");

            // Three pieces; the name pair is in the first.
            put("CWSVA0148E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05e9\u05e0\u05d5\u05ea \u05d0\u05ea \u05e1\u05d9\u05e1\u05de\u05ea \u05de\u05e0\u05d4\u05dc\u05df " +
                    "Postgres DB.");

            // Four pieces, with the last holding only the final ASCII word.
            put("CWSVA0149E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05e9\u05e0\u05d5\u05ea " +
                    "\u05d0\u05ea \u05e1\u05d9\u05e1\u05de\u05ea \u05de\u05e9\u05ea\u05de\u05e9\u05d9 Postgres " +
                    "DB.");

            // Three pieces with the seam spaces at the ends of the first two.
            put("CWSVA0150E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 " +
                    "\u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05d9\u05e6\u05d5\u05e8 \u05d0\u05ea \u05e8\u05e9\u05d5\u05de\u05ea " +
                    "\u05d4\u05de\u05d0\u05e8\u05d7.");

            // Two pieces with only the name pair.
            put("CWSVA0151I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d9\u05e6\u05e8 " +
                    "\u05d0\u05ea \u05e8\u05e9\u05d5\u05de\u05ea \u05d4\u05de\u05d0\u05e8\u05d7.");

            // Three pieces; the name pair is the only set of slots.
            put("CWSVA0152E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 " +
                    "\u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05e2\u05d3\u05db\u05df \u05d0\u05ea " +
                    "\u05e8\u05e9\u05d5\u05de\u05ea \u05d4\u05de\u05d0\u05e8\u05d7.");

            // Two pieces; same names as CWSVA0151I.
            put("CWSVA0153I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05e8\u05e9\u05d5\u05de\u05ea \u05d4\u05de\u05d0\u05e8\u05d7.");

            // Three pieces, like CWSVA0152E.
            put("CWSVA0154E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 " +
                    "\u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05de\u05d7\u05d5\u05e7 \u05d0\u05ea \u05e8\u05e9\u05d5\u05de\u05ea " +
                    "\u05d4\u05de\u05d0\u05e8\u05d7.");

            // Two pieces with the name pair only.
            put("CWSVA0155I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05de\u05d7\u05e7 " +
                    "\u05d0\u05ea \u05e8\u05e9\u05d5\u05de\u05ea \u05d4\u05de\u05d0\u05e8\u05d7.");

            put("CWSVA0156I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05ea\u05e7\u05d9\u05df " +
                    "\u05d0\u05ea \u05de\u05ea\u05d0\u05dd IBM Security Directory Integrator\u200f {adaptername} " +
                    "\u05e2\u05d1\u05d5\u05e8 \u05de\u05d5\u05e4\u05e2 SDI\u200f {instancename}.");

            // Same four names and placement as CWSVA0156I.
            put("CWSVA0157I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05de\u05d7\u05e7 " +
                    "\u05d0\u05ea \u05de\u05ea\u05d0\u05dd IBM Security Directory Integrator\u200f {adaptername} " +
                    "\u05e2\u05d1\u05d5\u05e8 \u05de\u05d5\u05e4\u05e2 SDI\u200f {instancename}.");

            // Holds five names: the pair plus {propertyname}, {propertyfile} and {instancename}.
            put("CWSVA0158I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05d5\u05e1\u05d9\u05e3 " +
                    "\u05d0\u05ea \u05ea\u05db\u05d5\u05e0\u05ea IBM Security Directory Integrator\u200f {propertyname} " +
                    "\u05e9\u05dc \u05e7\u05d5\u05d1\u05e5 {propertyfile} \u05e2\u05d1\u05d5\u05e8 \u05de\u05d5\u05e4\u05e2 SDI\u200f {instancename}.");

            // Same five names as CWSVA0158I.
            put("CWSVA0159I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05ea\u05db\u05d5\u05e0\u05ea IBM Security Directory Integrator\u200f {propertyname} " +
                    "\u05e9\u05dc \u05e7\u05d5\u05d1\u05e5 {propertyfile} \u05e2\u05d1\u05d5\u05e8 \u05de\u05d5\u05e4\u05e2 SDI\u200f {instancename}.");

            // Same five names again under the next key.
            put("CWSVA0160I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05de\u05d7\u05e7 " +
                    "\u05d0\u05ea \u05ea\u05db\u05d5\u05e0\u05ea IBM Security Directory Integrator\u200f {propertyname} " +
                    "\u05e9\u05dc \u05e7\u05d5\u05d1\u05e5 {propertyfile} \u05e2\u05d1\u05d5\u05e8 \u05de\u05d5\u05e4\u05e2 SDI\u200f {instancename}.");

            // No leading space; uses {nfsMountPoint} after an escape and a space.
            put("CWSVA0161I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05d4\u05e9\u05dc\u05d9\u05dd \u05d0\u05ea \u05d4\u05e2\u05d1\u05e8\u05ea \u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd " +
                    "Postgres \u05dc\u05e0\u05e7\u05d5\u05d3\u05ea \u05ea\u05dc\u05d9\u05d9\u05ea NFS\u200f {nfsMountPoint}.");

            // Four pieces ending with {nfsMountPoint}.
            put("CWSVA0162E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05d4\u05e9\u05dc\u05d9\u05dd \u05d0\u05ea \u05d4\u05e2\u05d1\u05e8\u05ea " +
                    "\u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd Postgres \u05dc\u05e0\u05e7\u05d5\u05d3\u05ea " +
                    "\u05ea\u05dc\u05d9\u05d9\u05ea NFS\u200f {nfsMountPoint}.");

            // Two pieces with only the name pair and no leading space.
            put("CWSVA0163I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e9\u05dc\u05d9\u05dd " +
                    "\u05d0\u05ea \u05e4\u05e2\u05d5\u05dc\u05ea \u05d4\u05de\u05e2\u05d1\u05e8 \u05dc\u05d2\u05d9\u05d1\u05d5\u05d9 \u05d1\u05e2\u05ea \u05db\u05e9\u05dc.");

            // Three pieces, with the seam spaces at the ends of the first two.
            put("CWSVA0164E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 " +
                    "\u05dc\u05d4\u05e9\u05dc\u05d9\u05dd \u05d0\u05ea \u05e4\u05e2\u05d5\u05dc\u05ea \u05d4\u05de\u05e2\u05d1\u05e8 " +
                    "\u05dc\u05d2\u05d9\u05d1\u05d5\u05d9 \u05d1\u05e2\u05ea \u05db\u05e9\u05dc.");

            // Same shape as CWSVA0163I.
            put("CWSVA0165I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e9\u05dc\u05d9\u05dd " +
                    "\u05d0\u05ea \u05e4\u05e2\u05d5\u05dc\u05ea \u05d4\u05d2\u05d9\u05d1\u05d5\u05d9 \u05dc\u05de\u05e7\u05e8\u05d9 \u05db\u05e9\u05dc.");

            // Three pieces, like CWSVA0164E.
            put("CWSVA0166E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 " +
                    "\u05dc\u05d4\u05e9\u05dc\u05d9\u05dd \u05d0\u05ea \u05e4\u05e2\u05d5\u05dc\u05ea \u05d4\u05d2\u05d9\u05d1\u05d5\u05d9 " +
                    "\u05dc\u05de\u05e7\u05e8\u05d9 \u05db\u05e9\u05dc.");

            // Two pieces with only the name pair.
            put("CWSVA0167E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 " +
                    "\u05dc\u05d4\u05e4\u05e1\u05d9\u05e7 \u05d0\u05ea \u05e9\u05e8\u05ea PostgreSQL.");

            // Three pieces; {policyJar} ends the third after an ASCII word and the escape.
            put("CWSVA0168I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05d4\u05e2\u05dc\u05d4 \u05e7\u05d5\u05d1\u05e5 jar \u05e9\u05dc \u05de\u05d3\u05d9\u05e0\u05d9\u05d5\u05ea \u05d0\u05d1\u05d8\u05d7\u05d4 \u05e9\u05dc " +
                    "Java\u200f {policyJar}.");

            // {policyJar} in the second piece.
            put("CWSVA0169I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e9\u05d7\u05d6\u05e8 " +
                    "\u05e7\u05d5\u05d1\u05e5 jar \u05e9\u05dc \u05de\u05d3\u05d9\u05e0\u05d9\u05d5\u05ea \u05d0\u05d1\u05d8\u05d7\u05d4 \u05e9\u05dc Java\u200f {policyJar}.");

            // Uses {Name}, the same spelling as the CWSVA0131I run.
            put("CWSVA0170I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05d9\u05e7 " +
                    "\u05d0\u05ea \u05e7\u05d5\u05d1\u05e5 Javacore \u05e2\u05d1\u05d5\u05e8 \u05d4\u05e9\u05e8\u05ea {Name}.");

            // Three pieces ending with {Name}.
            put("CWSVA0171I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05d9\u05e7 " +
                    "\u05d0\u05ea \u05e7\u05d5\u05d1\u05e6\u05d9 Javacore \u05d5\u05e7\u05d5\u05d1\u05e6\u05d9 " +
                    "Dump \u05de\u05e8\u05db\u05d6\u05d9\u05d9\u05dd \u05e2\u05d1\u05d5\u05e8 \u05d4\u05e9\u05e8\u05ea {Name}.");

            // Uses the CWSVA0052I escape placement with {Name}, the same name spelled the same way
            // as in other entries.
            put("CWSVA0172I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, " +
                    "\u05de\u05d7\u05e7 \u05d0\u05ea \u05d4\u05e7\u05d5\u05d1\u05e5 {Name}.");

            // Two pieces with only the name pair.
            put("CWSVA0173I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 " +
                    "\u05d0\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea \u05d0\u05d9\u05de\u05d5\u05ea LMI.");

            // Same shape as CWSVA0173I.
            put("CWSVA0174I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 " +
                    "\u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea \u05d0\u05d9\u05de\u05d5\u05ea LMI.");

            // Same shape as CWSVA0173I.
            put("CWSVA0175I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d1\u05d9\u05d8\u05dc " +
                    "\u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc \u05d0\u05d9\u05de\u05d5\u05ea LMI.");

            // ASCII text with a hyphen sits between escapes; only the name pair is used.
            put("CWSVA0176I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e9\u05dc\u05d9\u05dd " +
                    "\u05d0\u05ea \u05e4\u05e2\u05d5\u05dc\u05ea \u05d4-SSL \u05e9\u05dc \u05d4\u05e4\u05e2\u05dc\u05ea PostgreSQL.");

            // Same structure as CWSVA0176I.
            put("CWSVA0177I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e9\u05dc\u05d9\u05dd " +
                    "\u05d0\u05ea \u05e4\u05e2\u05d5\u05dc\u05ea \u05d4-SSL \u05e9\u05dc \u05d4\u05e9\u05d1\u05ea\u05ea PostgreSQL.");

            // CWSVA0052I layout with {customfile}.
            put("CWSVA0178I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05e9\u05d7\u05d6\u05e8 " +
                    "\u05d0\u05ea \u05d4\u05e7\u05d5\u05d1\u05e5 \u05d4\u05de\u05d5\u05ea\u05d0\u05dd {customfile}.");

            // Two pieces with only the name pair.
            put("CWSVA0179I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d9\u05d3\u05dd " +
                    "\u05d0\u05ea \u05d4\u05e6\u05d5\u05de\u05ea \u05d4\u05d7\u05d1\u05e8 \u05dc\u05e6\u05d5\u05de\u05ea \u05de\u05e9\u05e0\u05d9.");

            // Three pieces; the last holds a single escaped word.
            put("CWSVA0180I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d9\u05d3\u05dd " +
                    "\u05d0\u05ea \u05d4\u05e6\u05d5\u05de\u05ea \u05d4\u05de\u05e9\u05e0\u05d9 \u05dc\u05e6\u05d5\u05de\u05ea " +
                    "\u05e8\u05d0\u05e9\u05d9.");

            // Two pieces with the name pair and an ASCII word.
            put("CWSVA0181I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05ea\u05db\u05d5\u05e0\u05d5\u05ea BiDi.");

            // Same shape as CWSVA0181I.
            put("CWSVA0182E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 " +
                    "\u05dc\u05e2\u05d3\u05db\u05df \u05d0\u05ea \u05ea\u05db\u05d5\u05e0\u05ea BiDi.");

            // No leading space; uses {user} without {interface}.
            put("CWSVA0183E",
                    "\u05d4\u05db\u05e0\u05d9\u05e1\u05d4 \u05e0\u05d3\u05d7\u05ea\u05d4 \u05e2\u05d1\u05d5\u05e8 \u05d4\u05de\u05e9\u05ea\u05de\u05e9" +
                    " \u05d4\u05dc\u05d0 \u05de\u05d5\u05e8\u05e9\u05d4 {user}.");

            // {user} comes before {interface}, the opposite of most entries, and the value ends
            // without a full stop; the names are stored only as text.
            put("CWSVA0184E",
                    "\u05d4\u05de\u05e9\u05ea\u05de\u05e9 {user} \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05d4\u05ea\u05d7\u05d1\u05e8" +
                    " \u05dc\u05d4\u05ea\u05e7\u05df \u05d4\u05d5\u05d5\u05d9\u05e8\u05d8\u05d5\u05d0\u05dc\u05d9 {interface}");

            // Three pieces; {driver_jar} uses an underscore.
            put("CWSVA0185I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05de\u05e0\u05d4\u05dc \u05d4\u05d4\u05ea\u05e7\u05df JDBC\u200f {driver_jar} " +
                    "\u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // {driver_jar} again, in the second piece.
            put("CWSVA0186E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 " +
                    "\u05dc\u05e2\u05d3\u05db\u05df \u05d0\u05ea \u05de\u05e0\u05d4\u05dc \u05d4\u05d4\u05ea\u05e7\u05df JDBC\u200f {driver_jar}.");

            // Three pieces with no slots beyond the pair.
            put("CWSVA0187I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e9\u05d7\u05d6\u05e8 " +
                    "\u05d0\u05ea \u05de\u05e0\u05d4\u05dc \u05d4\u05d4\u05ea\u05e7\u05df JDBC \u05dc\u05d1\u05e8\u05d9\u05e8\u05ea" +
                    " \u05d4\u05de\u05d7\u05d3\u05dc \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4.");

            // Three pieces; the third begins with an ASCII word.
            put("CWSVA0188E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 " +
                    "\u05dc\u05e9\u05d7\u05d6\u05e8 \u05d0\u05ea \u05de\u05e0\u05d4\u05dc \u05d4\u05d4\u05ea\u05e7\u05df " +
                    "JDBC \u05dc\u05d1\u05e8\u05d9\u05e8\u05ea \u05d4\u05de\u05d7\u05d3\u05dc.");

            // Single piece with ASCII words before the full stop.
            put("CWSVA0189I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e7\u05d1\u05e2 \u05d0\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea log forwarder.");

            // Same layout as CWSVA0189I.
            put("CWSVA0190I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05d2\u05d3\u05d9\u05e8 \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea log forwarder.");

            // Two pieces ending with ASCII words.
            put("CWSVA0191I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d1\u05d9\u05d8\u05d5\u05dc " +
                    "\u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05ea \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05dc log forwarder.");

            // Two pieces with the seam space at the end of the first.
            put("CWSVA0192E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 " +
                    "\u05d4\u05e6\u05dc\u05d9\u05d7 \u05dc\u05d4\u05d2\u05d3\u05d9\u05e8 \u05d0\u05ea log forwarder.");

            // CWSVA0052I escape placement, with {file}.
            put("CWSVA0193I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05de\u05d7\u05e7 \u05d0\u05ea " +
                    "\u05e7\u05d5\u05d1\u05e5 \u05d4\u05e7\u05d5\u05e9\u05d7\u05d4 {file}.");

            put("CWSVA0194I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, " +
                    "\u05d4\u05e2\u05d1\u05d9\u05e8 \u05d0\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d4\u05e7\u05d5\u05e9\u05d7\u05d4 {file} \u05de\u05d4\u05ea\u05e7\u05df \u05d4-USB.\u200f");

            // {file} in the second piece, in the same layout as CWSVA0193I.
            put("CWSVA0195I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05d4\u05ea\u05e7\u05d9\u05df \u05d0\u05ea \u05e2\u05d3\u05db\u05d5\u05df " +
                    "\u05d4\u05e7\u05d5\u05e9\u05d7\u05d4 {file} \u05d1\u05de\u05d7\u05d9\u05e6\u05d4 \u05d4\u05e4\u05e2\u05d9\u05dc\u05d4.");

            // No leading space and no escape after {interface}.
            put("CWSVA0196I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}, {user}, \u05d1\u05d9\u05e6\u05e2 \u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea \u05e9\u05dc " +
                    "\u05de\u05e9\u05ea\u05de\u05e9 PostgreSQL \u05d0\u05dc \u05e7\u05d5\u05e0\u05e1\u05d5\u05dc \u05d4\u05de\u05e0\u05d4\u05dc\u05d4 \u05e9\u05dc PostgreSQL.\u200f");

            put("CWSVA0197I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e0\u05d9\u05e7\u05d4 \u05d0\u05ea \u05e7\u05d5\u05d1\u05e6\u05d9 \u05d4\u05d9\u05d5\u05de\u05df \u05e9\u05dc FFDC.\u200f");

            put("CWSVA0198I",
                    " \u05d4\u05d0\u05d5\u05e4\u05d8\u05d5\u05e8 {interface},\u200f {user} \u05d4\u05d7\u05d6\u05d9\u05e8 \u05d0\u05ea \u05e4\u05e8\u05d5\u05d8\u05d5\u05e7\u05d5\u05dc \u05d4\u05d0\u05d1\u05d8\u05d7\u05d4 " +
                    "\u05d5\u05d0\u05ea \u05d7\u05d1\u05d9\u05dc\u05d5\u05ea \u05d4\u05e6\u05d5\u05e4\u05df \u05dc\u05e2\u05e8\u05da \u05d1\u05e8\u05d9\u05e8\u05ea \u05d4\u05de\u05d7\u05d3\u05dc.");

            // Two pieces with only the name pair.
            put("CWSVA0199I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e0\u05d9\u05e7\u05d4 " +
                    "\u05d0\u05ea \u05db\u05dc \u05d7\u05d1\u05d9\u05dc\u05d5\u05ea \u05d4\u05e6\u05d5\u05e4\u05df \u05d4\u05de\u05d5\u05e4\u05e2\u05dc\u05d5\u05ea \u05e9\u05dc \u05d4\u05d0\u05d1\u05d8\u05d7\u05d4.");

            // Three pieces; the third starts with a lowercase ASCII word.
            put("CWSVA0200I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05d7\u05d6\u05d9\u05e8 \u05d0\u05ea " +
                    "\u05e7\u05d5\u05d1\u05e6\u05d9 jar \u05e9\u05dc \u05de\u05d3\u05d9\u05e0\u05d9\u05d5\u05ea \u05d4\u05d0\u05d1\u05d8\u05d7\u05d4 \u05e9\u05dc " +
                    "java \u05dc\u05d2\u05e8\u05e1\u05ea \u05d1\u05e8\u05d9\u05e8\u05ea \u05d4\u05de\u05d7\u05d3\u05dc.");

            // {component}/{logfile} joins two names with a slash and no space.
            put("CWSVA0201I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e0\u05d9\u05e7\u05d4 " +
                    "\u05d0\u05ea \u05d4\u05d9\u05d5\u05de\u05e0\u05d9\u05dd \u05e9\u05dc \u05d4\u05e7\u05d5\u05d1\u05e5 {component}/{logfile}.");

            put("CWSVA0202I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05e2\u05d9\u05dc " +
                    "\u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05d4\u05de\u05e2\u05e7\u05d1 \u05e9\u05dc LMI.\u200f");

            // Same shape as CWSVA0202I.
            put("CWSVA0203I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e9\u05d1\u05d9\u05ea " +
                    "\u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05d4\u05de\u05e2\u05e7\u05d1 \u05e9\u05dc LMI.\u200f");

            // Two pieces with only the name pair.
            put("CWSVA0204I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05de\u05d2\u05d1\u05dc\u05ea \u05d4\u05d6\u05de\u05df \u05e9\u05dc \u05de\u05d4\u05dc\u05da \u05d4\u05e2\u05d1\u05d5\u05d3\u05d4.");

            // The ASCII acronym is followed by the full stop and the escape.
            put("CWSVA0205I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05e9\u05e8\u05ea DNS.\u200f");

            // Two pieces with only the name pair.
            put("CWSVA0206I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05e9\u05dd \u05d4\u05de\u05d0\u05e8\u05d7.");

            // Same shape as CWSVA0206I.
            put("CWSVA0207I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e9\u05d9\u05e0\u05d4 " +
                    "\u05d0\u05ea \u05e1\u05d9\u05e1\u05de\u05ea \u05de\u05e9\u05ea\u05de\u05e9 \u05d4\u05de\u05e0\u05d4\u05dc\u05d4.");

            // Two pieces with only the name pair.
            put("CWSVA0208I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea \u05d4\u05e8\u05e9\u05ea \u05e2\u05d1\u05d5\u05e8 \u05de\u05de\u05e9\u05e7 \u05e0\u05d9\u05d4\u05d5\u05dc.");

            // CWSVA0052I layout with {file}.
            put("CWSVA0209I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05de\u05d7\u05e7 " +
                    "\u05d0\u05ea \u05e7\u05d5\u05d1\u05e5 \u05de\u05d9\u05d3\u05e2 \u05d4\u05ea\u05de\u05d9\u05db\u05d4 {file}.\u200f");

            // {propertyName} has a capital N, unlike {propertyname} in CWSVA0158I to CWSVA0160I;
            // each spelling is kept as written.
            put("CWSVA0210I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05d4\u05d5\u05e1\u05d9\u05e3 " +
                    "\u05d0\u05ea \u05ea\u05db\u05d5\u05e0\u05ea JVM \u200f{propertyName}.");

            // Same {propertyName} spelling as CWSVA0210I.
            put("CWSVA0211I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05de\u05d7\u05e7 " +
                    "\u05d0\u05ea \u05ea\u05db\u05d5\u05e0\u05ea JVM \u200f{propertyName}.");

            // Same {propertyName} spelling.
            put("CWSVA0212I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05ea\u05db\u05d5\u05e0\u05ea JVM \u200f{propertyName}.");

            // Two pieces ending with an ASCII acronym.
            put("CWSVA0213I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05e2\u05d9\u05dc " +
                    "\u05d0\u05ea \u05de\u05e6\u05d1 FIPS.\u200f");

            // Two pieces with only the name pair.
            put("CWSVA0214I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05d4\u05e9\u05e2\u05d4.");

            // Same shape as CWSVA0214I.
            put("CWSVA0215I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05d4\u05ea\u05d0\u05e8\u05d9\u05da.");

            // Same shape as CWSVA0214I.
            put("CWSVA0216I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05d0\u05d6\u05d5\u05e8 \u05d4\u05d6\u05de\u05df.");

            // Three pieces; {file} is in the third.
            put("CWSVA0217I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05d4\u05d4\u05e2\u05e8\u05d4 \u05e9\u05dc \u05e7\u05d5\u05d1\u05e5 " +
                    "\u05d2\u05e8\u05e1\u05ea \u05d4\u05ea\u05e6\u05dc\u05d5\u05dd {file}.\u200f");

            // {file} at the end of the second piece.
            put("CWSVA0218I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05d4\u05d4\u05e2\u05e8\u05d4 \u05e9\u05dc \u05e7\u05d5\u05d1\u05e5 \u05d4\u05ea\u05de\u05d9\u05db\u05d4 {file}.\u200f");

            // Same {file} placement as CWSVA0218I.
            put("CWSVA0219I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05d4\u05d4\u05e2\u05e8\u05d4 \u05e9\u05dc \u05e7\u05d5\u05d1\u05e5 \u05d4\u05e7\u05d5\u05e9\u05d7\u05d4 {file}.\u200f");

            // Three pieces; {settingsfile} is in the third, which begins with a space.
            put("CWSVA0220E",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e6\u05dc\u05d9\u05d7 " +
                    "\u05d1\u05d0\u05d5\u05e4\u05df \u05d7\u05dc\u05e7\u05d9 \u05d1\u05d4\u05d7\u05dc\u05ea \u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05e9\u05d9\u05d5\u05d1\u05d0\u05d5" +
                    " \u05de\u05d4\u05de\u05d0\u05e8\u05d6 {settingsfile}.\u200f");

            // Three pieces ending with {Name}.
            put("CWSVA0221I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05d4\u05e4\u05d9\u05e7 \u05d0\u05ea \u05e7\u05d5\u05d1\u05e6\u05d9 Javacore \u05d5\u05e7\u05d5\u05d1\u05e6\u05d9 heap dump \u05e2\u05d1\u05d5\u05e8 " +
                    "\u05d4\u05e9\u05e8\u05ea {Name}.\u200f");

            // Three pieces; {Name} is near the end.
            put("CWSVA0222I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05d4\u05e4\u05d9\u05e7 \u05d0\u05ea \u05e7\u05d5\u05d1\u05e6\u05d9 Javacore, \u05e7\u05d5\u05d1\u05e6\u05d9 core dump " +
                    "\u05d5\u05e7\u05d5\u05d1\u05e6\u05d9 heap dump \u05e2\u05d1\u05d5\u05e8 \u05d4\u05e9\u05e8\u05ea {Name}.\u200f");

            // Uses {intf}, which is separate from {interface}. The escape comes before {user} at
            // the start of the second piece.
            put("CWSVA0223I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}, " +
                    "\u200f{user}, \u05d4\u05e4\u05e2\u05d9\u05dc \u05de\u05e2\u05e7\u05d1 \u05de\u05e0\u05d5\u05ea \u05e2\u05d1\u05d5\u05e8 {intf}.\u200f");

            // Two pieces with only the name pair.
            put("CWSVA0224I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05e2\u05e6\u05e8 \u05d0\u05ea \u05de\u05e2\u05e7\u05d1 \u05d4\u05de\u05e0\u05d5\u05ea.");

            // The second piece begins with {user}; it also uses {fileName}.
            put("CWSVA0225I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f" +
                    "{user}, \u05de\u05d7\u05e7 \u05d0\u05ea \u05e7\u05d5\u05d1\u05e5 \u05de\u05e2\u05e7\u05d1 \u05d4\u05de\u05e0\u05d5\u05ea {fileName}.\u200f");

            // Two pieces with only the name pair.
            put("CWSVA0226I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e0\u05d9\u05e7\u05d4 " +
                    "\u05d0\u05ea \u05e7\u05d5\u05d1\u05e6\u05d9 \u05de\u05e2\u05e7\u05d1 \u05d4\u05de\u05e0\u05d5\u05ea.");

            // ASCII words are in the second piece.
            put("CWSVA0227I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05e2\u05d9\u05dc" +
                    " \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4 \u05d0\u05ea OpenID Authentication Service.\u200f");

            // Same shape as CWSVA0227I.
            put("CWSVA0228I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e9\u05d1\u05d9\u05ea " +
                    "\u05d1\u05d4\u05e6\u05dc\u05d7\u05d4 \u05d0\u05ea OpenID Authentication Service.\u200f");

            // Same shape as CWSVA0227I.
            put("CWSVA0229I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05e2\u05d9\u05dc " +
                    "\u05d0\u05ea OpenID Authentication Server.\u200f");

            // The second piece starts with the ASCII words.
            put("CWSVA0230I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05e6\u05e8 \u05d0\u05ea " +
                    "OpenID Authentication Server.\u200f");

            // Same shape as CWSVA0229I.
            put("CWSVA0231I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05e4\u05e2\u05d9\u05dc " +
                    "\u05de\u05d7\u05d3\u05e9 \u05d0\u05ea OpenID Authentication Server.\u200f");

            // Two pieces with only the name pair.
            put("CWSVA0232I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea \u05d4\u05de\u05e9\u05d5\u05d1.");

            // Same shape as CWSVA0232I.
            put("CWSVA0233E",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7 " +
                    "\u05dc\u05e2\u05d3\u05db\u05df \u05d0\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea \u05d4\u05de\u05e9\u05d5\u05d1.");

            // An escape follows each comma after both names; {console} is in the second piece.
            put("CWSVA0234I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface},\u200f {user},\u200f \u05d4\u05d2\u05d3\u05d9\u05e8 \u05de\u05d7\u05d3\u05e9 " +
                    "\u05d0\u05ea \u05de\u05e2\u05e8\u05db\u05ea \u05e8\u05d9\u05e9\u05d5\u05dd \u05d4\u05de\u05e9\u05ea\u05de\u05e9\u05d9\u05dd {console} " +
                    "\u05e2\u05d1\u05d5\u05e8 \u05e9\u05e8\u05ea OpenID Connect Authentication.\u200f");

            // Two pieces with only the name pair and ASCII words.
            put("CWSVA0235I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05d4\u05d2\u05d3\u05d9\u05e8 \u05d0\u05ea \u05e9\u05dd \u05d4\u05de\u05d0\u05e8\u05d7 \u05d5\u05d4\u05d9\u05e6\u05d9\u05d0\u05d4 \u05e9\u05dc reverse proxy.\u200f");

            // Four leading spaces and two trailing spaces kept; uses {file}.
            put("CWSVA0236I",
                    "    \u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05de\u05d7\u05e7 \u05e7\u05d5\u05d1\u05e5 \u05de\u05d0\u05e8\u05d6 \u05e9\u05d3\u05e8\u05d5\u05d2, {file}.\u200f  ");

            // Same shape as CWSVA0235I.
            put("CWSVA0237I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05d1\u05d9\u05d8\u05dc \u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05ea \u05e9\u05dd \u05d4\u05de\u05d0\u05e8\u05d7 \u05d5\u05d4\u05d9\u05e6\u05d9\u05d0\u05d4 \u05e9\u05dc reverse proxy.\u200f");

            // Four leading and two trailing spaces; ",{file}" has no space after the comma.
            put("CWSVA0238I",
                    "    \u05de\u05e9\u05ea\u05de\u05e9 {interface}, \u200f{user}, \u05d8\u05e2\u05df \u05e7\u05d5\u05d1\u05e5 \u05de\u05d0\u05e8\u05d6 \u05e9\u05d3\u05e8\u05d5\u05d2,{file}.\u200f  ");

            // No space after the comma following {user}.
            put("CWSVA0239I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user},\u05e2\u05d3\u05db\u05df " +
                    "\u05d0\u05ea \u05e2\u05e8\u05da \u05de\u05d2\u05d1\u05dc\u05ea \u05d4\u05d6\u05de\u05df \u05e9\u05dc SSH.");

            put("CWSVA0240I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05d4\u05d5\u05e1\u05d9\u05e3 " +
                    "\u05dc\u05e7\u05d5\u05d7 \u05d7\u05d9\u05e6\u05d5\u05e0\u05d9 \u05e2\u05d1\u05d5\u05e8 OpenID Connect\u200f,{config_name}.");

            // Same {config_name} layout.
            put("CWSVA0241I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05e2\u05d3\u05db\u05df \u05dc\u05e7\u05d5\u05d7 \u05d7\u05d9\u05e6\u05d5\u05e0\u05d9 \u05e2\u05d1\u05d5\u05e8 OpenID Connect\u200f,{config_name}.");

            // Same {config_name} layout.
            put("CWSVA0242I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05de\u05d7\u05e7 " +
                    "\u05ea\u05e6\u05d5\u05e8\u05ea \u05dc\u05e7\u05d5\u05d7 \u05d7\u05d9\u05e6\u05d5\u05e0\u05d9 \u05e2\u05d1\u05d5\u05e8 OpenID Connect\u200f,{config_name}.");

            // Three pieces with ASCII words in the second and third.
            put("CWSVA0243I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05d4\u05e4\u05e2\u05d9\u05dc \u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05d4\u05de\u05e2\u05e7\u05d1 \u05e9\u05dc LMI " +
                    "\u05d5\u05e9\u05dc OpenID Connect Provider.\u200f");

            // Same shape as CWSVA0243I.
            put("CWSVA0244I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05d4\u05e9\u05d1\u05d9\u05ea \u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05d4\u05de\u05e2\u05e7\u05d1 \u05e9\u05dc LMI " +
                    "\u05d5\u05e9\u05dc OpenID Connect Provider.\u200f");

            // Two pieces ending with an ASCII acronym.
            put("CWSVA0245I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, \u05e9\u05de\u05e8 " +
                    "\u05d0\u05ea \u05ea\u05e6\u05d5\u05e8\u05ea SNMP.\u200f");

            // Three pieces with only the name pair.
            put("CWSVA0246I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05d4\u05d2\u05d3\u05d9\u05e8 \u05d0\u05ea \u05e4\u05e8\u05d8\u05d9 \u05e0\u05d9\u05d4\u05d5\u05dc " +
                    "\u05d4\u05d4\u05ea\u05e7\u05e0\u05d9\u05dd.");

            // Same shape as CWSVA0246I.
            put("CWSVA0247I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05d4\u05d2\u05d3\u05d9\u05e8 \u05de\u05d7\u05d3\u05e9 \u05d0\u05ea \u05e4\u05e8\u05d8\u05d9 \u05e0\u05d9\u05d4\u05d5\u05dc " +
                    "\u05d4\u05d4\u05ea\u05e7\u05e0\u05d9\u05dd.");

            // Two pieces with only the name pair.
            put("CWSVA0248I",
                    " \u05de\u05e9\u05ea\u05de\u05e9 {interface}\u200f, {user}, " +
                    "\u05d1\u05d9\u05d8\u05d5\u05dc \u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05ea \u05e4\u05e8\u05d8\u05d9 \u05e0\u05d9\u05d4\u05d5\u05dc \u05d4\u05d4\u05ea\u05e7\u05e0\u05d9\u05dd.");

            // Last put of the initializer. Because TreeMap orders by key, a new entry can go
            // anywhere in this block and still iterate in key order. Putting a key that is already
            // present would replace its earlier value.
            put("CWSVA0249I",
                    "\u05de\u05e9\u05ea\u05de\u05e9 {interface}, {user}, " +
                    "\u05e2\u05d3\u05db\u05df \u05d0\u05ea \u05d4\u05ea\u05d5\u05e7\u05e3 \u05e9\u05dc tokens \u05e9\u05e1\u05d5\u05e4\u05e7\u05d5" +
                    " \u05e2\u05dc \u05d9\u05d3\u05d9 \u05e1\u05e4\u05e7 OpenID Connect.\u200f");

        }
    };

}
