/*
 * Runtime-retained field annotation holding a view name string and a click-listener flag, which
 * defaults to true.
 */
package com.qg.gkbd.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
	public String value() default "";

	public boolean setClickListener() default true;
}
