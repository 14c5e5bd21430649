/*
 * Holds bed availability parsed from the portal: one count triple per bed category plus the update
 * time as text.
 */
package app.covid.remote.model;

public class BedStatus {
    public BedCount general;
    public BedCount icu;
    public BedCount oxygen;
    public BedCount ventilator;
    public String updatedAt;

    // The fourth count is accepted but not stored.
    public BedStatus(BedCount general, BedCount icu, BedCount oxygen, BedCount ventilator1, BedCount ventilator, String updatedAt) {

        this.general = general;
        this.icu = icu;
        this.oxygen = oxygen;
        this.ventilator = ventilator;
        this.updatedAt = updatedAt;
    }

    public static class BedCount {
        public int total;
        public int occupied;
        public int available;

        /**
         * Values are stored as given; nothing here checks that occupied plus available equals
         * total.
         */
        public BedCount(int total, int occupied, int available) {
            this.total = total;
            this.occupied = occupied;
            this.available = available;
        }
    }
}
