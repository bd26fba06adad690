/*
 * Built by FfmpegManager.execute and run on its own thread, it starts the binary with the given
 * arguments and reads the output line by line. Each step goes to the handler through the manager's
 * main-looper Handler. The posts go START, one PROGRESS per line, SUCCESS or FAILURE, then FINISH,
 * and that looper runs them in that order.
 */
package lorlario.videoconvertor.lib;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs one ffmpeg command with stderr merged into stdout and posts each result to the UI thread.
 */
class CommandRunnable implements Runnable {
    final FfmpegManager manager;
    final String[] args;
    final ExecuteResponseHandler handler;

    CommandRunnable(FfmpegManager manager, String[] args, ExecuteResponseHandler handler) {
        this.manager = manager;
        this.args = args;
        this.handler = handler;
    }

    @Override
    public void run() {
        post(ResponseRunnable.START, null);
        StringBuilder output = new StringBuilder();
        boolean success;
        try {
            List<String> command = new ArrayList<>();
            // The binary path comes first, so args must hold only the arguments, without the
            // program name.
            command.add(BinaryUtils.getBinaryPath(manager.context, null));
            command.addAll(Arrays.asList(args));
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                output.append(line).append('\n');
                post(ResponseRunnable.PROGRESS, line);
            }
            // Exit code 0 means success. waitFor is only reached after the output stream has
            // ended.
            success = process.waitFor() == 0;
        } catch (Exception e) {
            // Any exception, including a missing binary, ends in FAILURE, with the exception text
            // added after what was already read.
            output.append(e);
            success = false;
        }
        // This flag is cleared before the final posts, so isCommandRunning can be false while
        // SUCCESS or FAILURE still waits on the UI thread.
        manager.running = false;
        post(success ? ResponseRunnable.SUCCESS : ResponseRunnable.FAILURE, output.toString());
        post(ResponseRunnable.FINISH, null);
    }

    private void post(int kind, String text) {
        manager.uiHandler.post(new ResponseRunnable(handler, kind, text));
    }
}
