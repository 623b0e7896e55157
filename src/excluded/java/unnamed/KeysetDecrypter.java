/*
 * Decrypts with whichever key of a key group succeeds first. Candidates are chosen by the
 * ciphertext's first five bytes, followed by the entries stored under a second lookup key. It
 * fails only when every candidate has thrown. The constructor consults a usage observer only when
 * the group carries annotations.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class KeysetDecrypter implements PayloadDecrypter {
    public final KeyGroup keyset;

    public KeysetDecrypter(KeyGroup keyGroup) {
        this.keyset = keyGroup;
        if (!keyGroup.annotations.values.isEmpty()) {
            KeyUsageObserver observer = (KeyUsageObserver) ObserverRegistry.registry.current.get();
            if (observer == null) {
                observer = ObserverRegistry.fallback;
            }
            MediaUtils.buildKeysetInfo(keyGroup);
            observer.getClass();
        }
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException {
        KeyGroup keyGroup = this.keyset;
        // keys registered under the 5-byte prefix of the ciphertext are tried first
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            List<KeyEntry> list = (List<KeyEntry>) keyGroup.entriesByPrefix.get(ByteKey.of(prefix));
            // A prefix with no entries counts as an empty candidate list, not an error.
            if (list == null) {
                list = Collections.emptyList();
            }
            for (KeyEntry entry : list) {
                try {
                    return ((PayloadDecrypter) entry.primitive).decrypt(ciphertext, contextInfo);
                } catch (GeneralSecurityException ignored) {
                    // try the next key
                }
            }
        }
        // Reached when the prefix list is empty or every entry in it failed. The second list is
        // keyed by kh1.h.
        List<KeyEntry> fallbackList = (List<KeyEntry>) keyGroup.entriesByPrefix.get(ByteKey.of(kh1.h));
        if (fallbackList == null) {
            fallbackList = Collections.emptyList();
        }
        for (KeyEntry entry : fallbackList) {
            try {
                return ((PayloadDecrypter) entry.primitive).decrypt(ciphertext, contextInfo);
            } catch (GeneralSecurityException ignored) {
                // try the next key
            }
        }
        // The individual failures are swallowed, so this message says nothing about which key
        // failed or why.
        throw new GeneralSecurityException("decryption failed");
    }
}
