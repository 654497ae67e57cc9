// Stand-in for Minecraft's GoalSelector: keeps the goals added, with their priority.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoalSelector {
    private final Map<Goal, Integer> goals = new LinkedHashMap<>();

    // addGoal
    public void m_25352_(int priority, Goal goal) {
        goals.put(goal, priority);
    }

    // the goals added and their priorities, for a run to read back
    public Map<Goal, Integer> goals() {
        return goals;
    }
}
