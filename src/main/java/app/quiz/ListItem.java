/*
 * Entry of the mixed lists; getItemType gives the value the adapters map to a row layout, 1 for
 * header and 0 for item.
 */
package app.quiz;

public interface ListItem {
    int getItemType();
}
