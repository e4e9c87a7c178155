/*
 * Adds the same help-page test for the /ec part, whose page has no version line: an argument after
 * /ec gives NOPE! and the usage, and a non-operator gets only NOPE!.
 */
package me.zalraro.EasyShortening;

import org.junit.Test;

public class EasyShorteningTest extends EasyShorteningJobs {
    @Test
    public void help() {
        check(ann, "/ec", "EasyShortening Help page", "---------------------",
                "/ec - Displays the help page",
                "/h [player] - Heals the player",
                "/k [player] - Kills the player",
                "/ig [player] - Burns the players",
                "/in [player] - Makes you invisible (for the player)");
        check(ann, "/ec x", "NOPE!", "/ec");
        check(bob, "/ec", "NOPE!");
    }
}
