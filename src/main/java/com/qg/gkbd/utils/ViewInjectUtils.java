package com.qg.gkbd.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Fills the @ViewInject fields of an activity or a view with the views whose id names they give.
 */
public class ViewInjectUtils {
	private static final String TAG = "ViewInjectUtils";

	public static void onInjectView (Object owner) {
		// Any owner that is not an Activity is cast to View, so other types throw
		// ClassCastException.
		Context context = owner instanceof Activity ? (Context) owner : ((View) owner).getContext ( );
		// Walks up the class chain so annotated fields in superclasses are filled too, stopping
		// before framework classes.
		for (Class<?> clazz = owner.getClass ( ); clazz != null && ! clazz.getName ( ).startsWith ("android."); clazz = clazz.getSuperclass ( )) {
			for (Field field : clazz.getDeclaredFields ( )) {
				ViewInject inject = field.getAnnotation (ViewInject.class);
				if (inject == null) {
					continue;
				}
				// An empty value means the field's own name is the id name.
				String name = inject.value ( ).length ( ) > 0 ? inject.value ( ) : field.getName ( );
				// An unknown name gives 0, which normally finds no view, so the field is logged
				// and left unset.
				int id = context.getResources ( ).getIdentifier (name , "id" , context.getPackageName ( ));
				View view = owner instanceof Activity ? ((Activity) owner).findViewById (id) : ((View) owner).findViewById (id);
				if (view == null) {
					LogcatUtils.e (TAG , "no view for " + name + " in " + clazz.getSimpleName ( ));
					continue;
				}
				try {
					field.setAccessible (true);
					field.set (owner , view);
				} catch (IllegalAccessException e) {
					LogcatUtils.e (TAG , e);
				}
				// Reached even when the field could not be set, as long as the view was found.
				if (inject.setClickListener ( ) && owner instanceof View.OnClickListener) {
					view.setOnClickListener ((View.OnClickListener) owner);
				}
			}
		}
	}
}
