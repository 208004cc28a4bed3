/*
 * Defines 155 named int constants, each a compile-time constant whose name is id followed by its
 * value. Nothing here runs or changes at run time: other code reads the fields by name, and Java
 * inlines the value into that code. A changed value therefore reaches a caller only when the
 * caller is recompiled. Values fall between 2131296256 and 2131296485, a span of 229, and no value
 * here equals one in the sibling constant classes.
 */
package com.evrefen.res;

public final class IdRes {

	/**
	 * The first declared field is not the smallest. Declarations are neither ascending nor grouped
	 * by value, so reading the file top to bottom does not give a sorted list.
	 */
	public static final int id2131296304 = 2131296304;
	/**
	 * Short run from 2131296262 to 2131296265. After it come 2131296305 and 2131296306, and only
	 * then 2131296266 and 2131296267.
	 */
	public static final int id2131296262 = 2131296262;
	public static final int id2131296263 = 2131296263;
	public static final int id2131296264 = 2131296264;
	public static final int id2131296265 = 2131296265;
	public static final int id2131296305 = 2131296305;
	public static final int id2131296306 = 2131296306;
	public static final int id2131296266 = 2131296266;
	public static final int id2131296267 = 2131296267;
	/**
	 * Seventeen ascending values, 2131296307 to 2131296323. With the fields above and later
	 * groups, they complete every value from 2131296304 through 2131296342.
	 */
	public static final int id2131296307 = 2131296307;
	public static final int id2131296308 = 2131296308;
	public static final int id2131296309 = 2131296309;
	public static final int id2131296310 = 2131296310;
	public static final int id2131296311 = 2131296311;
	public static final int id2131296312 = 2131296312;
	public static final int id2131296313 = 2131296313;
	public static final int id2131296314 = 2131296314;
	public static final int id2131296315 = 2131296315;
	public static final int id2131296316 = 2131296316;
	public static final int id2131296317 = 2131296317;
	public static final int id2131296318 = 2131296318;
	public static final int id2131296319 = 2131296319;
	public static final int id2131296320 = 2131296320;
	public static final int id2131296321 = 2131296321;
	public static final int id2131296322 = 2131296322;
	public static final int id2131296323 = 2131296323;
	public static final int id2131296268 = 2131296268;
	/**
	 * Twenty-two ascending values, 2131296360 to 2131296381. They are part of an unbroken stretch
	 * from 2131296356 to 2131296395 whose pieces are spread over the file.
	 */
	public static final int id2131296360 = 2131296360;
	public static final int id2131296361 = 2131296361;
	public static final int id2131296362 = 2131296362;
	public static final int id2131296363 = 2131296363;
	public static final int id2131296364 = 2131296364;
	public static final int id2131296365 = 2131296365;
	public static final int id2131296366 = 2131296366;
	public static final int id2131296367 = 2131296367;
	public static final int id2131296368 = 2131296368;
	public static final int id2131296369 = 2131296369;
	public static final int id2131296370 = 2131296370;
	public static final int id2131296371 = 2131296371;
	public static final int id2131296372 = 2131296372;
	public static final int id2131296373 = 2131296373;
	public static final int id2131296374 = 2131296374;
	public static final int id2131296375 = 2131296375;
	public static final int id2131296376 = 2131296376;
	public static final int id2131296377 = 2131296377;
	public static final int id2131296378 = 2131296378;
	public static final int id2131296379 = 2131296379;
	public static final int id2131296380 = 2131296380;
	public static final int id2131296381 = 2131296381;
	/**
	 * A value below 2131296304 placed between higher ones. Like every field, it is found by name,
	 * so its position costs nothing.
	 */
	public static final int id2131296272 = 2131296272;
	public static final int id2131296382 = 2131296382;
	public static final int id2131296383 = 2131296383;
	public static final int id2131296273 = 2131296273;
	public static final int id2131296324 = 2131296324;
	public static final int id2131296325 = 2131296325;
	public static final int id2131296326 = 2131296326;
	public static final int id2131296282 = 2131296282;
	public static final int id2131296327 = 2131296327;
	public static final int id2131296328 = 2131296328;
	public static final int id2131296329 = 2131296329;
	public static final int id2131296330 = 2131296330;
	public static final int id2131296331 = 2131296331;
	public static final int id2131296332 = 2131296332;
	public static final int id2131296333 = 2131296333;
	public static final int id2131296334 = 2131296334;
	public static final int id2131296335 = 2131296335;
	public static final int id2131296336 = 2131296336;
	public static final int id2131296337 = 2131296337;
	public static final int id2131296338 = 2131296338;
	public static final int id2131296339 = 2131296339;
	public static final int id2131296340 = 2131296340;
	public static final int id2131296341 = 2131296341;
	public static final int id2131296259 = 2131296259;
	public static final int id2131296342 = 2131296342;
	public static final int id2131296260 = 2131296260;
	/**
	 * These four, 2131296356 to 2131296359, open the 2131296356-to-2131296395 stretch even though
	 * they are declared after most of it.
	 */
	public static final int id2131296356 = 2131296356;
	public static final int id2131296357 = 2131296357;
	public static final int id2131296358 = 2131296358;
	public static final int id2131296359 = 2131296359;
	public static final int id2131296269 = 2131296269;
	public static final int id2131296420 = 2131296420;
	public static final int id2131296421 = 2131296421;
	public static final int id2131296432 = 2131296432;
	public static final int id2131296433 = 2131296433;
	public static final int id2131296434 = 2131296434;
	public static final int id2131296283 = 2131296283;
	public static final int id2131296435 = 2131296435;
	public static final int id2131296436 = 2131296436;
	public static final int id2131296284 = 2131296284;
	public static final int id2131296285 = 2131296285;
	public static final int id2131296437 = 2131296437;
	public static final int id2131296281 = 2131296281;
	/**
	 * Five ascending values, 2131296438 to 2131296442. With 2131296432 to 2131296437 spread over
	 * the lines above, they make a run of eleven.
	 */
	public static final int id2131296438 = 2131296438;
	public static final int id2131296439 = 2131296439;
	public static final int id2131296440 = 2131296440;
	public static final int id2131296441 = 2131296441;
	public static final int id2131296442 = 2131296442;
	/**
	 * Eight ascending values ending at 2131296485, the largest in the class. Integer.MAX_VALUE is
	 * 16187162 higher, so no value is near overflow.
	 */
	public static final int id2131296478 = 2131296478;
	public static final int id2131296479 = 2131296479;
	public static final int id2131296480 = 2131296480;
	public static final int id2131296481 = 2131296481;
	public static final int id2131296482 = 2131296482;
	public static final int id2131296483 = 2131296483;
	public static final int id2131296484 = 2131296484;
	public static final int id2131296485 = 2131296485;
	public static final int id2131296274 = 2131296274;
	public static final int id2131296384 = 2131296384;
	public static final int id2131296275 = 2131296275;
	public static final int id2131296276 = 2131296276;
	public static final int id2131296277 = 2131296277;
	public static final int id2131296385 = 2131296385;
	public static final int id2131296386 = 2131296386;
	public static final int id2131296278 = 2131296278;
	public static final int id2131296387 = 2131296387;
	public static final int id2131296388 = 2131296388;
	public static final int id2131296279 = 2131296279;
	public static final int id2131296389 = 2131296389;
	public static final int id2131296390 = 2131296390;
	public static final int id2131296391 = 2131296391;
	public static final int id2131296392 = 2131296392;
	public static final int id2131296393 = 2131296393;
	public static final int id2131296394 = 2131296394;
	public static final int id2131296395 = 2131296395;
	/**
	 * Seven ascending values, 2131296411 to 2131296417; the next field then jumps to 2131296419.
	 */
	public static final int id2131296411 = 2131296411;
	public static final int id2131296412 = 2131296412;
	public static final int id2131296413 = 2131296413;
	public static final int id2131296414 = 2131296414;
	public static final int id2131296415 = 2131296415;
	public static final int id2131296416 = 2131296416;
	public static final int id2131296417 = 2131296417;
	public static final int id2131296419 = 2131296419;
	/**
	 * From here the file returns to the low end. It mixes values between 2131296256 and 2131296303
	 * in an order that is neither ascending nor descending.
	 */
	public static final int id2131296257 = 2131296257;
	public static final int id2131296270 = 2131296270;
	public static final int id2131296271 = 2131296271;
	public static final int id2131296286 = 2131296286;
	public static final int id2131296287 = 2131296287;
	public static final int id2131296288 = 2131296288;
	public static final int id2131296289 = 2131296289;
	public static final int id2131296258 = 2131296258;
	public static final int id2131296290 = 2131296290;
	public static final int id2131296291 = 2131296291;
	public static final int id2131296292 = 2131296292;
	public static final int id2131296293 = 2131296293;
	public static final int id2131296294 = 2131296294;
	public static final int id2131296295 = 2131296295;
	public static final int id2131296296 = 2131296296;
	/**
	 * Smallest value in the class, declared near the end.
	 */
	public static final int id2131296256 = 2131296256;
	public static final int id2131296297 = 2131296297;
	public static final int id2131296298 = 2131296298;
	public static final int id2131296299 = 2131296299;
	public static final int id2131296300 = 2131296300;
	public static final int id2131296301 = 2131296301;
	public static final int id2131296261 = 2131296261;
	public static final int id2131296302 = 2131296302;
	/**
	 * Every value here is distinct and constant, so any of these fields can label a case in the
	 * same switch without a duplicate-label error.
	 */
	public static final int id2131296303 = 2131296303;
}
