// Stand-in for the Bukkit API.
package org.bukkit.command;

public class CommandSender
{
    private final boolean op;

    public CommandSender(boolean op)
    {
        this.op = op;
    }

    public void sendMessage(String message)
    {
        // Every sender's message goes to stdout.
        System.out.println(message);
    }

    public boolean isOp()
    {
        return op;
    }
}
