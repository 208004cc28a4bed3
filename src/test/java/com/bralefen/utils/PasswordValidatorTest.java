/*
 * Checks the two PasswordValidator rules under Robolectric: the length check and the strength
 * check that is based on character classes, patterns and common passwords.
 */
package com.bralefen.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The password rules of the register and reset screens; the common-password list is the app's asset.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordValidatorTest {

    @Test
    public void lengthAndStrengthRules() {
        // The length bounds are inclusive at both ends: 5 characters fails, 6 and 16 pass, 17
        // fails.
        assertFalse(PasswordValidator.hasValidPasswordLength("12345"));
        assertTrue(PasswordValidator.hasValidPasswordLength("123456"));
        assertTrue(PasswordValidator.hasValidPasswordLength("1234567890123456"));
        assertFalse(PasswordValidator.hasValidPasswordLength("12345678901234567"));

        // Each rejected value shows one kind of weak input: empty, letters only, digits only, a
        // long digit run, a prefixed phone number, letter-digit sequences, a repeated pair and a
        // common word with digits.
        assertFalse(PasswordValidator.isStrongPassword(""));
        assertFalse(PasswordValidator.isStrongPassword("onlyletterss"));
        assertFalse(PasswordValidator.isStrongPassword("123456789012"));
        assertFalse(PasswordValidator.isStrongPassword("11010519491231002X"));
        assertFalse(PasswordValidator.isStrongPassword("+8613812345678"));
        assertFalse(PasswordValidator.isStrongPassword("abc1234567"));
        assertFalse(PasswordValidator.isStrongPassword("a1b2c3d4"));
        assertFalse(PasswordValidator.isStrongPassword("a1a1a1a1a1a1"));
        assertFalse(PasswordValidator.isStrongPassword("password123"));
        assertTrue(PasswordValidator.isStrongPassword("Sunny2024day"));
    }
}
