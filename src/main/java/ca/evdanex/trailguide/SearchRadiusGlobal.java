/*
 * Application subclass holding a static search radius and a static reference to the running
 * application object.
 */
package ca.evdanex.trailguide;

import android.app.Application;

public class  SearchRadiusGlobal extends Application {
	   /**
	    * Static and public, so every class reads and changes one shared value.
	    */
	   public static int radius = 10;  // default search radius value
	   private static SearchRadiusGlobal singleton;

	   public static SearchRadiusGlobal getInstance(){
	      // Returns null until onCreate below has run.
	      return singleton;
	   }

	   @Override
	   public void onCreate() {
	      super.onCreate();
	      singleton = this;
	   }
}
