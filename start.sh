#!/usr/bin/env bash
# Starts the stand-in client with the mod loaded by the loader stand-in (see README.md).
# The config is read from and saved to config/zakoheads.json under the current directory.
set -e
root=$(cd "$(dirname "$0")" && pwd)
[ -f "$root/target/classpath.txt" ] || (cd "$root" && mvn -B -q package -DskipTests)
exec java -javaagent:"$(ls "$root"/target/*-agent.jar)" -cp "$root/target/classes:$(cat "$root/target/classpath.txt")" \
    net.minecraft.client.main.Main "$@"
