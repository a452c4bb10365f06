package com.ibm.mesa.core.validators;

/**
 * Base of the validators that check one value on its own.
 */
public abstract class UnaryValidator extends Validator {
}
