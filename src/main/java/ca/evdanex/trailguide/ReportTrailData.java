package ca.evdanex.trailguide;

/**
 * Plain holder for a trail's name, status, condition and comments text.
 */
public class ReportTrailData {
	String name;
	String status;
	String condition;
	String comments;


	public ReportTrailData (String n, String stat, String con, String com) {
	    this.name = n;
	    this.status = stat;
	    this.condition = con;
	    this.comments = com;
	}
}
