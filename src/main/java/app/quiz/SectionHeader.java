/*
 * Header entry of the mixed lists; its type 1 makes the adapters inflate header_layout.
 */
package app.quiz;

public class SectionHeader implements ListItem {
    public String title;

    public SectionHeader(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
