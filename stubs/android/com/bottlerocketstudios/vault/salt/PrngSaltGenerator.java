// Stand-in for BottleRocket Vault's PrngSaltGenerator, which Maven Central does not serve. The
// stand-in key storage derives no key from a salt, so nothing of it is called but its constructor.
package com.bottlerocketstudios.vault.salt;

public class PrngSaltGenerator {
}
