package com.cw.platform.core.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.util.List;

public final class ShellUtils {

  private ShellUtils() {
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /**
   * @param command
   *            The command.
   * @return the single {@link CommandResult} instance
   */
  @SuppressWarnings("unused")
  public static CommandResult execCommand(String command, boolean isRoot) {
    return execCommand(new String[]{command}, isRoot, true);
  }

  /**
   * @param commands
   *            The commands list.
   * @return the single {@link CommandResult} instance
   */
  @SuppressWarnings("unused")
  public static CommandResult execCommand(List<String> commands, boolean isRoot) {
    return execCommand(commands == null ? null : commands.toArray(new String[]{}), isRoot, true);
  }

  /**
   * @param commands
   *            The commands array.
   * @return the single {@link CommandResult} instance
   */
  @SuppressWarnings("unused")
  public static CommandResult execCommand(String[] commands, boolean isRoot) {
    return execCommand(commands, isRoot, true);
  }

  /**
   * @param command
   *            The command.
   * @param isRoot
   *            Whether you want to run as root or not.
   * @param isNeedResultMsg
   *            Whether you want to return a {@link CommandResult} instance or
   *            not, if the value is true, the successMsg and errorMsg field.
   * @return the single {@link CommandResult} instance
   */
  @SuppressWarnings("unused")
  public static CommandResult execCommand(String command, boolean isRoot, boolean isNeedResultMsg) {
    return execCommand(new String[]{command}, isRoot, isNeedResultMsg);
  }

  /**
   * @param commands
   *            The commands list.
   * @param isRoot
   *            Whether you want to run as root or not.
   * @param isNeedResultMsg
   *            Whether you want to return a {@link CommandResult} instance or
   *            not, if the value is true, the successMsg and errorMsg field.
   * @return the single {@link CommandResult} instance
   */
  @SuppressWarnings("unused")
  public static CommandResult execCommand(List<String> commands, boolean isRoot, boolean isNeedResultMsg) {
    return execCommand(commands == null ? null : commands.toArray(new String[]{}), isRoot, isNeedResultMsg);
  }

  /**
   * @param commands
   *            The commands array.
   * @param isRoot
   *            Whether need to root.
   * @param isNeedResultMsg
   *            Whether need result msg.
   * @return the single {@link CommandResult} instance
   */
  @SuppressWarnings("unused")
  public static CommandResult execCommand(String[] commands, boolean isRoot, boolean isNeedResultMsg) {
    // Default result is exitCode -1 with null messages. It is returned unchanged for null or empty
    // input, and exitCode stays -1 if the shell fails before waitFor.
    CommandResult commandResult = new CommandResult(-1, null, null);
    if (commands == null || commands.length == 0) {
      return commandResult;
    }
    Process process = null;
    BufferedReader successResult = null;
    BufferedReader errorResult = null;
    StringBuilder successMsg = null;
    StringBuilder errorMsg = null;
    DataOutputStream os = null;
    try {
      // When the su binary is absent, exec throws IOException, which is caught below and leaves
      // exitCode at -1.
      process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
      os = new DataOutputStream(process.getOutputStream());
      for (String command : commands) {
        // Null entries are skipped; every other entry goes to the shell as one line.
        if (command == null) {
          continue;
        }
        // getBytes uses the platform default charset, while the output below is read as UTF-8.
        os.write(command.getBytes());
        os.writeBytes("\n");
        os.flush();
      }
      // The trailing exit ends the shell, which is what lets waitFor return; without it the call
      // would block.
      os.writeBytes("exit\n");
      os.flush();
      // The output is read before waiting, so a shell that fills its pipe is not left blocked.
      if (isNeedResultMsg) {
        successMsg = new StringBuilder();
        errorMsg = new StringBuilder();
        successResult = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
        errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
        String s;
        // Lines are appended without separators, so multi-line output becomes one joined string.
        while ((s = successResult.readLine()) != null) {
          successMsg.append(s);
        }
        while ((s = errorResult.readLine()) != null) {
          errorMsg.append(s);
        }
      }
      commandResult.exitCode = process.waitFor();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Streams are closed quietly and the process destroyed on every path, including after an
      // exception.
      IoUtils.closeQuietly(os, successResult, errorResult);
      if (process != null) {
        process.destroy();
      }
    }
    // Messages stay null when isNeedResultMsg is false or when an exception happened before
    // reading began.
    commandResult.successMsg = successMsg == null ? null : successMsg.toString();
    commandResult.errorMsg = errorMsg == null ? null : errorMsg.toString();
    return commandResult;
  }

  /**
   * result of command
   * <ul>
   * <li>{@link CommandResult#exitCode} means result of command, 0 means normal,
   * else means error, same to excute in linux shell</li>
   * <li>{@link CommandResult#successMsg} means success message of command
   * result</li>
   * <li>{@link CommandResult#errorMsg} means error message of command result</li>
   * </ul>
   * 
   */
  public static class CommandResult {

    /** result of command **/
    public int exitCode;
    /** success message of command result **/
    public String successMsg;
    /** error message of command result **/
    public String errorMsg;

    /**
     * constructor of CommandResult
     */
    @SuppressWarnings("unused")
    public CommandResult(int exitCode, String successMsg, String errorMsg) {
      this.exitCode = exitCode;
      this.successMsg = successMsg;
      this.errorMsg = errorMsg;
    }
  }
}
