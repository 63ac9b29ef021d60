/*
 * Declares an empty public class with no fields or methods.
 */
package com.baijiayun.erds.module_course;

public class fsf {}
