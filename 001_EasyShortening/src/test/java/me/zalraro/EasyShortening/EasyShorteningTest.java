/*
 * Adds the help-page test for the /es part: an operator gets the whole page ending in its version
 * line, an extra argument gets NOPE! plus the usage line, and a non-operator gets only NOPE!.
 */
package me.zalraro.EasyShortening;

import org.junit.Test;

public class EasyShorteningTest extends EasyShorteningJobs {
    @Test
    public void help() {
        check(ann, "/es", "EasyShortening Help page", "---------------------",
                "/es - Displays the help page",
                "/h [player] - Heals the player",
                "/k [player] - Kills the player",
                "/ig [player] - Burns the players",
                "/in [player] - Makes you invisible (for the player)",
                "EasyShortening Version 1.0");
        check(ann, "/es x", "NOPE!", "/es");
        check(bob, "/es", "NOPE!");
    }
}
