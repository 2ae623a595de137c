/*
 * Names the three text alignments a spinner adapter can apply to its rows.
 */
package com.cyvenia.InsuranceAgent.database;

public enum Alignment {
    LEFT,
    CENTER,
    RIGHT
}
