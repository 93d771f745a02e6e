/*
 * Looks up Android resource ids by name, converts between pixel and density-independent sizes,
 * reads screen size and loads raw resources as text. Names of the form "prefix.type.name" are
 * split on dots; getResource and getResouceArray resolve them by reflection on the package's
 * generated R class through getResourceId, while getIdentifier and the single-type getters use
 * Resources.getIdentifier, which gives 0 when nothing matches.
 */
package com._65.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

public class ResourceHelper {
	
	/**
	 * Reads density from the activity's default display rather than from the context's resources,
	 * so it needs an Activity with a window.
	 */
	public static float density(Activity con) {
		DisplayMetrics dm = new DisplayMetrics();
		con.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.density;
	}
	
	/** 
     * 将px值转换为dip值
     *  
     */  
    public static int px2dip(Context context, int pxValue){  
        final float scale = context.getResources().getDisplayMetrics().density;  
        // Adding 0.5 before the int cast rounds to nearest for non-negative input: 45 px at
        // density 2.0 gives 22.5 + 0.5, cast to 23.
        return (int) (pxValue / scale + 0.5f);  
    }  
      
    /** 
     * 将dip值转换为px值
     *  
     */  
    public static int dip2px(Context context, int dipValue){  
        final float scale = context.getResources().getDisplayMetrics().density;  
        // Same rounding as px2dip: 10 dip at density 1.5 gives 15.0 + 0.5, cast to 15.
        return (int) (dipValue * scale + 0.5f);  
    }
    
    public static int getHeight(Context context) {
    	return context.getResources().getDisplayMetrics().heightPixels;
    }
    
    public static String getRaw(Context context, int id) {
		InputStream is = context.getResources().openRawResource(id);
		StringBuffer sb = new StringBuffer();
		InputStreamReader isr = new InputStreamReader(is);
		BufferedReader br = new BufferedReader(isr);
		String line = "";
		try {
			// Lines are appended without their line breaks, so multi-line text comes back joined;
			// on a read error the text read so far is returned.
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Closing happens after reading whether or not it failed; a close error is only printed.
		try {
			br.close();
			isr.close();
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
    
    public static int[] getResouceArray(Context context, String arrayName) {
    	// With limit 3, "R.array.foo" splits into R, array and foo; text after the second dot
    	// stays in the name, and fewer than two dots gives an empty array.
    	String[] arr = arrayName.split("\\.", 3);
    	if (arr.length == 3) {
	    	Object resId = getResourceId(context, arr[2], arr[1]);
	    	if (resId == null) {
	    		return new int[0];
	    	}
	    	return (int[]) resId;
    	}
    	return new int[0];
	}
    
    public static int getResource(Context context, String resourceName) {
    	String[] arr = resourceName.split("\\.", 3);
    	if (arr.length == 3) {
	    	Object resId = getResourceId(context, arr[2], arr[1]);
	    	if (resId == null) {
	    		return 0;
	    	}
	    	// Returns 0 both for a malformed name and for a name with no matching field.
	    	return (int) resId;
    	}
    	return 0;
	}
    
    private static Object getResourceId(Context context, String resName, String resType) {
    	// Finds the nested class of <package>.R whose simple name equals the type and returns the
    	// static value of the field named resName; any reflection failure is printed and, like no
    	// match, yields null.
    	String rClassName = context.getPackageName() + ".R";
    	try {
    		Class<?> rClass = Class.forName(rClassName);
    		Class<?>[] rClasses = rClass.getClasses();
    		for (Class<?> cla : rClasses) {
    			if (cla.getSimpleName().equals(resType)) {
    				Field[] fields = cla.getFields();
    				for (Field field : fields) {
    					if (field.getName().equals(resName)) {
    						return field.get(null);
    					}
    				}
    			}
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
		return null;
	}
    
    public static int getAnimId(Context context, String anim) {
        return context.getResources().getIdentifier(anim, "anim",
                context.getPackageName());
    }

    public static int getColorId(Context context, String color) {
        return context.getResources().getIdentifier(color, "color",
                context.getPackageName());
    }

    public static int getDrawableId(Context context, String drawable) {
    	return context.getResources().getIdentifier(drawable, "drawable", context.getPackageName());
	}

    public static int getId(Context context, String id) {
    	return context.getResources().getIdentifier(id, "id", context.getPackageName());
	}

    public static int getIdentifier(Context context, String identifier) {
        // Accepts the same "prefix.type.name" form as getResource; null, or a name with fewer than
        // two dots, returns 0.
        if (identifier != null) {
            String[] arr = identifier.split("\\.", 3);
            if (arr.length == 3) {
                return context.getResources().getIdentifier(arr[2], arr[1],
                        context.getPackageName());
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public static int getLayoutId(Context context, String layoutName) {
        return context.getResources().getIdentifier(layoutName, "layout",
                context.getPackageName());
    }

    public static int getRawId(Context context, String raw) {
        return context.getResources().getIdentifier(raw, "raw",
                context.getPackageName());
    }

    public static int getStringId(Context context, String id) {
    	return context.getResources().getIdentifier(id, "string", context.getPackageName());
	}

    public static int getStyleId(Context context, String style) {
        return context.getResources().getIdentifier(style, "style",
                context.getPackageName());
    }
    
    public static int getWidth(Context context) {
    	return context.getResources().getDisplayMetrics().widthPixels;
    }
    
}
