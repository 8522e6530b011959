package ca.evdanex.trailguide;

/**
 * Holds one point of interest: a name, an id, a link image file name, a url and three category
 * strings.
 */
public class POI_Service {
	String name;
	String id;
	String linkimage;
	String url;
	String poicat1;
	String poicat2;
	String poicat3;
	
	/**
	 * Arguments arrive as url then link image, the reverse of the field order.
	 */
	public POI_Service (String n, String nid, String urland, String linkim, String cat1,
		String cat2, String cat3) {
	    this.name = n;
	    this.id = nid;
	    this.linkimage = linkim;
	    this.url = urland;
	    this.poicat1 = cat1;
	    this.poicat2 = cat2;
	    this.poicat3 = cat3;
	}
}
