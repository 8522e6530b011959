/*
 * Plain holder for a recreational site's name, id and rate, all kept as strings.
 */
package ca.evdanex.trailguide;

public class TrailsRecSites {
    String name;
    String id;
    String rate;

    public TrailsRecSites(String name, String id, String rate) {
        this.name = name;
        this.id = id;
        this.rate = rate;
    }
}
