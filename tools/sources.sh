#!/usr/bin/env bash
# Copies src/main/java, less the files that not-in-build.txt names, to <build dir>/build-src,
# the one source folder that kotlinc and javac read. Args: <basedir> <build dir> <list>
set -euo pipefail
BASE=$1; OUT=$2/build-src; LIST=$3
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
# each line: "<path under src/main/java>: <why it is left out>"; lines starting with # are notes
{ grep -v "^#" "$LIST" || true; } | sed -n 's/^\([^:[:space:]]*\):.*/\1/p' | while read -r f; do
  rm -f "$OUT/$f"
done
echo "sources.sh: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files in the build"
