/*
 * One dashboard card: an icon drawable id plus the title that also selects its tap target.
 */
package app.quiz;

public class DashboardItem {
    public int iconRes;
    public String title;

    public DashboardItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
