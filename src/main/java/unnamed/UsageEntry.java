/*
 * Mutable fields and no methods. total is stored on its own, and nothing here keeps it equal to
 * wifi plus mobile.
 */
package unnamed;

/**
 * One row of the data manager's chart: a day's label and its Wi-Fi, mobile and total use in MB.
 * A header row holds no day.
 */
public class UsageEntry {
    public String label;
    public double wifi;
    public double mobile;
    public double total;
    public boolean isHeader;
}
