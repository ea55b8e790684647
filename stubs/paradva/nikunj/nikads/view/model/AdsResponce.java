// Stand-in for the NikAds promoted app entry.
package paradva.nikunj.nikads.view.model;

public class AdsResponce {
    private final String name, packagename, icon;

    public AdsResponce(String name, String packagename, String icon) {
        this.name = name;
        this.packagename = packagename;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getIcon() {
        return icon;
    }
}
