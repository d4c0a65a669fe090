/*
 * Lists project kinds as bare constants that carry no values.
 */
package evo.besida.util;

public enum ProjectType {
    PROM,
    BIGL,
    KABANCHIK,
    SHAFA,
    IZIUA
}
